package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EAttribute;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * valid_geometrically_bounded_wf_curve(crv): TRUE for exactly one of polyline, b_spline_curve, ellipse
 * and circle; a trimmed_curve on exactly one of line, parabola and hyperbola is TRUE, else it is valid as
 * its basis_curve; an offset_curve_3d is valid as its basis_curve, a curve_replica as its parent_curve; a
 * composite_curve when the parent_curve of every segment is valid. Anything else is FALSE.
 */
public class FValid_geometrically_bounded_wf_curve
  {
    public Value run(SdaiContext _context, Value crv) throws SdaiException
      {
        // Exactly one of the four; a value typed as two of them, say polyline and circle, is not
        // accepted here.
        if (exactlyOne(_context, crv, "*.POLYLINE", "*.B_SPLINE_CURVE", "*.ELLIPSE", "*.CIRCLE"))
          return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, true);
        if (FMsf_curve_check.is(_context, "*.TRIMMED_CURVE", crv).getLogical() == Value.TRUE)
          {
            // Attribute objects are looked up by entity and name on every call through
            // attribute().
            Value basis_curve = crv.getAttribute(attribute("trimmed_curve", "basis_curve"), _context);
            if (exactlyOne(_context, basis_curve, "*.LINE", "*.PARABOLA", "*.HYPERBOLA"))
              return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, true);
            // Any other basis is judged by the whole function, so nested trims recurse.
            return run(_context, basis_curve);
          }
        if (FMsf_curve_check.is(_context, "*.OFFSET_CURVE_3D", crv).getLogical() == Value.TRUE)
          return run(_context, crv.getAttribute(attribute("offset_curve_3d", "basis_curve"), _context));
        if (FMsf_curve_check.is(_context, "*.CURVE_REPLICA", crv).getLogical() == Value.TRUE)
          return run(_context, crv.getAttribute(attribute("curve_replica", "parent_curve"), _context));
        if (FMsf_curve_check.is(_context, "*.COMPOSITE_CURVE", crv).getLogical() == Value.TRUE)
          {
            // SIZEOF(QUERY(ccs <* segments | NOT valid(ccs.parent_curve))) = 0; unset segments give UNKNOWN.
            Value segments = crv.getAttribute(attribute("composite_curve", "segments"), _context);
            Value invalid = Value.alloc(segments).create();
            if (segments.getActualJavaType() == Value.UNSET)
              invalid.unset();
            // A segment counts as invalid only when NOT gives TRUE; an UNKNOWN check is not
            // collected.
            for (int i = 1; i <= segments.getMemberCount(); i++)
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(run(_context,
                segments.getByIndex(i).getAttribute("parent_curve", _context))).getLogical() == Value.TRUE)
                invalid.addMember(_context, segments.getByIndex(i));
            // Example: 3 segments with 1 invalid give size 1, so FALSE; no invalid ones give TRUE.
            return Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE)
              .sizeOf(invalid), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0));
          }
        // All other curve types, and values matching none of the branches, end here.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, false);
      }

    /** SIZEOF([names] * TYPEOF(v)) = 1 is TRUE. */
    private static boolean exactlyOne(SdaiContext _context, Value v, String... names)
      {
        // Returns a Java boolean: an UNKNOWN comparison counts as false.
        Value types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        for (String name : names)
          types.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, name, "TECHNICAL_DATA_PACKAGING"));
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
          Value.alloc().mulOrIntersect(_context, types, v.typeOfV(_context))),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == Value.TRUE;
      }


    /** The attribute that v\entity.name reads. */
    static EAttribute attribute(String entity, String name)
      {
        return STechnical_data_packaging.ss.getEntityDefinition(entity).getAttribute(name);
      }
  }
