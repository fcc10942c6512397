/*
 * Classifies a curve for the manifold surface rules by testing its TYPEOF set against a fixed
 * series of cases. The first case that answers decides, returning TRUE as logical(2) or FALSE as
 * logical(1). The type tests use the static helpers is, selfIntersect and notSelfIntersecting,
 * which FMsf_surface_check also calls. Nested curves and surfaces are checked through the
 * overridable curveCheck and surfaceCheck. FNmsf_curve_check reuses this body and changes only
 * which functions the recursion reaches.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * msf_curve_check(cv): FALSE when cv is more than one of bounded_curve, conic, curve_replica, line and
 * offset_curve_3d; TRUE for a b_spline_curve that does not self-intersect, a conic or a line, a
 * polyline of at least 3 points; a curve_replica, offset_curve_3d, pcurve or surface_curve passes when
 * the curves and surfaces it references pass; FALSE otherwise. The recursive calls go through
 * curveCheck and surfaceCheck, which FNmsf_curve_check overrides.
 */
public class FMsf_curve_check
  {
    public Value run(SdaiContext _context, Value cv) throws SdaiException
      {
        // These are the five supertypes a valid curve may belong to at most once. A curve typed as
        // both line and conic gives an intersection of size 2 and is rejected at once.
        Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        for (String type : new String[] {"*.BOUNDED_CURVE", "*.CONIC", "*.CURVE_REPLICA", "*.LINE", "*.OFFSET_CURVE_3D"})
          curveTypes.addMember(_context,
            Value.alloc(ExpressTypes.STRING_TYPE).set(_context, type, "TECHNICAL_DATA_PACKAGING"));
        // mulOrIntersect acts as the EXPRESS * operator on aggregates, so the size counts how many
        // of the five names appear in TYPEOF(cv).
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
          Value.alloc().mulOrIntersect(_context, curveTypes, cv.typeOfV(_context))),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == Value.TRUE)
          return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(1);
        // A b_spline_curve whose self_intersect reads FALSE passes here. One that reads TRUE falls
        // through to the later cases.
        if (notSelfIntersecting(_context, "*.B_SPLINE_CURVE", cv, CB_spline_curve.class).getLogical() == Value.TRUE)
          return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(2);
        Value conicOrLine = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        conicOrLine.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CONIC", "TECHNICAL_DATA_PACKAGING"));
        conicOrLine.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.LINE", "TECHNICAL_DATA_PACKAGING"));
        // The first test already returned FALSE when both conic and line were present, so equality
        // with 1 simply accepts either one.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
          Value.alloc().mulOrIntersect(_context, conicOrLine, cv.typeOfV(_context))),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == Value.TRUE)
          return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(2);
        // A replica is as valid as the curve it copies. The recursion stops at a curve that
        // matches an earlier case or reaches the final FALSE.
        if (is(_context, "*.CURVE_REPLICA", cv).getLogical() == Value.TRUE)
          return curveCheck(_context,
            cv.groupReference(_context, CCurve_replica.class).getAttribute("parent_curve", _context));
        Value basis = cv.groupReference(_context, COffset_curve_3d.class).getAttribute("basis_curve", _context);
        // An offset_curve_3d is handed on to its basis_curve only when self_intersect is FALSE or
        // UNKNOWN and the basis is not a polyline. Otherwise it falls through to the remaining
        // cases.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,
          is(_context, "*.OFFSET_CURVE_3D", cv), Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,
            selfIntersect(_context, cv, COffset_curve_3d.class, 1), selfIntersect(_context, cv, COffset_curve_3d.class, 3))),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(is(_context, "*.POLYLINE", basis))).getLogical() == Value.TRUE)
          return curveCheck(_context, basis);
        if (is(_context, "*.PCURVE", cv).getLogical() == Value.TRUE)
          {
            Value pcurve = cv.groupReference(_context, CPcurve.class);
            // Only the first member of the items of the representation that reference_to_curve
            // points to is checked. Both it and basis_surface must pass, and an UNKNOWN from
            // either half makes the AND UNKNOWN.
            return Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, curveCheck(_context,
              pcurve.getAttribute("reference_to_curve", _context).groupReference(_context, CRepresentation.class)
                .getAttribute("items", _context).getByIndex(1)),
              surfaceCheck(_context, pcurve.getAttribute("basis_surface", _context)));
          }
        if (is(_context, "*.SURFACE_CURVE", cv).getLogical() == Value.TRUE)
          {
            Value surfaceCurve = cv.groupReference(_context, CSurface_curve.class);
            // A surface_curve whose curve_3d fails gets no answer inside this block. The polyline
            // branch is the else of this if, so the curve reaches the final FALSE.
            if (curveCheck(_context, surfaceCurve.getAttribute("curve_3d", _context)).getLogical() == Value.TRUE)
              {
                Value geometry = surfaceCurve.getAttribute("associated_geometry", _context);
                // Each associated surface must pass the surface check, and each associated pcurve
                // the curve check. Members of other types are skipped, the first failure returns
                // FALSE, and an UNKNOWN check does not fail because NOT UNKNOWN is still UNKNOWN.
                for (int i = 1; i <= geometry.getMemberCount(); i++)
                  if (is(_context, "*.SURFACE", geometry.getByIndex(i)).getLogical() == Value.TRUE)
                    {
                      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(surfaceCheck(_context, geometry.getByIndex(i)))
                        .getLogical() == Value.TRUE)
                        return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(1);
                    }
                  else if (is(_context, "*.PCURVE", geometry.getByIndex(i)).getLogical() == Value.TRUE
                    && Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(curveCheck(_context, geometry.getByIndex(i)))
                      .getLogical() == Value.TRUE)
                    return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(1);
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(2);
              }
          }
        else if (is(_context, "*.POLYLINE", cv).getLogical() == Value.TRUE && Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context,
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
            cv.groupReference(_context, CPolyline.class).getAttribute("points", _context)),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 3)).getLogical() == Value.TRUE)
          return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(2);
        // Every curve not accepted above ends here as FALSE, for example a polyline with only 2
        // points.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(1);
      }

    /** The recursive call msf_curve_check(cv). */
    protected Value curveCheck(SdaiContext _context, Value cv) throws SdaiException
      {
        // A fresh instance is made for each call, so this base class always recurses into itself.
        // FNmsf_curve_check overrides the method to recurse into its own kind.
        return new FMsf_curve_check().run(_context, cv);
      }

    /** The call msf_surface_check(surf). */
    protected Value surfaceCheck(SdaiContext _context, Value surf) throws SdaiException
      {
        // FNmsf_curve_check overrides this to call FNmsf_surface_check instead, so the surface
        // side of the recursion stays on the same variant.
        return new FMsf_surface_check().run(_context, surf);
      }

    /** type IN TYPEOF(v), type given as "*.ENTITY". */
    static Value is(SdaiContext _context, String type, Value v)
      {
        // The name is resolved in this schema and tested for membership in TYPEOF(v). Per EXPRESS,
        // TYPEOF holds the supertypes of an instance as well as its own type.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(_context, type, "TECHNICAL_DATA_PACKAGING"), v.typeOfV(_context));
      }

    /** v\entity.self_intersect = the LOGICAL of that code. */
    static Value selfIntersect(SdaiContext _context, Value v, Class<?> entity, int code) throws SdaiException
      {
        // The codes follow the LOGICAL values used across these checks: 1 is FALSE, 2 is TRUE and
        // 3 is UNKNOWN. Code 1 therefore asks whether the curve is known not to self-intersect.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
          v.groupReference(_context, entity).getAttribute("self_intersect", _context),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(code));
      }

    /** (type IN TYPEOF(v)) AND (v\entity.self_intersect = FALSE) OR (v\entity.self_intersect = UNKNOWN). */
    static Value notSelfIntersecting(SdaiContext _context, String type, Value v, Class<?> entity) throws SdaiException
      {
        // This helper is shared by the curve and surface checks for b_spline and offset entities.
        // The entity class picks the typed view that self_intersect is read from.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,
          is(_context, type, v), selfIntersect(_context, v, entity, 1)), selfIntersect(_context, v, entity, 3));
      }
  }
