/*
 * Decides by entity type whether a point is valid for geometrically bounded wire-frame, delegating
 * a point_on_curve to the curve check and recursing on a point_replica's parent.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * valid_geometrically_bounded_wf_point(pnt): TRUE for a cartesian_point; a point_on_curve is valid when
 * its basis_curve is (valid_geometrically_bounded_wf_curve), a point_replica as its parent_pt. Anything
 * else is FALSE.
 */
public class FValid_geometrically_bounded_wf_point
  {
    public Value run(SdaiContext _context, Value pnt) throws SdaiException
      {
        // Only an exact TRUE from the type test selects a case; FALSE or UNKNOWN falls through to
        // the next test.
        if (FMsf_curve_check.is(_context, "*.CARTESIAN_POINT", pnt).getLogical() == Value.TRUE)
          return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, true);
        // The curve check's result is returned unchanged, with basis_curve read through the
        // attribute the curve class resolves.
        if (FMsf_curve_check.is(_context, "*.POINT_ON_CURVE", pnt).getLogical() == Value.TRUE)
          return new FValid_geometrically_bounded_wf_curve().run(_context,
            pnt.getAttribute(FValid_geometrically_bounded_wf_curve.attribute("point_on_curve", "basis_curve"), _context));
        // Each call follows one level of parent_pt, so a chain of replicas is walked until a
        // non-replica point decides.
        if (FMsf_curve_check.is(_context, "*.POINT_REPLICA", pnt).getLogical() == Value.TRUE)
          return run(_context, pnt.getAttribute(FValid_geometrically_bounded_wf_curve.attribute("point_replica", "parent_pt"),
            _context));
        // Any other point type yields FALSE rather than UNKNOWN.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, false);
      }
  }
