package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * msf_surface_check(surf): TRUE for an elementary_surface, a swept_surface whose swept_curve passes
 * the curve check, an offset_surface that does not self-intersect on a valid basis_surface, a
 * surface_replica of a valid parent_surface and a b_spline_surface that does not self-intersect;
 * FALSE otherwise. The recursive calls go through calls(), which FNmsf_surface_check overrides.
 */
public class FMsf_surface_check
  {
    public Value run(SdaiContext _context, Value surf) throws SdaiException
      {
        // The first matching branch decides, so order matters for a value of several types;
        // elementary surfaces pass at once.
        if (FMsf_curve_check.is(_context, "*.ELEMENTARY_SURFACE", surf).getLogical() == Value.TRUE)
          return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(2);
        // swept_curve goes through calls().curveCheck, so the nmsf family checks it with
        // nmsf_curve_check.
        if (FMsf_curve_check.is(_context, "*.SWEPT_SURFACE", surf).getLogical() == Value.TRUE)
          return calls().curveCheck(_context,
            surf.groupReference(_context, CSwept_surface.class).getAttribute("swept_curve", _context));
        // Same grouping as notSelfIntersecting: an UNKNOWN self_intersect alone is enough to
        // recurse.
        if (FMsf_curve_check.notSelfIntersecting(_context, "*.OFFSET_SURFACE", surf, COffset_surface.class)
          .getLogical() == Value.TRUE)
          return calls().surfaceCheck(_context,
            surf.groupReference(_context, COffset_surface.class).getAttribute("basis_surface", _context));
        if (FMsf_curve_check.is(_context, "*.SURFACE_REPLICA", surf).getLogical() == Value.TRUE)
          return calls().surfaceCheck(_context,
            surf.groupReference(_context, CSurface_replica.class).getAttribute("parent_surface", _context));
        if (FMsf_curve_check.notSelfIntersecting(_context, "*.B_SPLINE_SURFACE", surf, CB_spline_surface.class)
          .getLogical() == Value.TRUE)
          return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(2);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).logical(1);
      }

    /**
     * The function whose curveCheck and surfaceCheck make the calls of this one (nmsf_surface_check
     * takes nmsf_curve_check).
     */
    protected FMsf_curve_check calls()
      {
        // A fresh FMsf_curve_check; FNmsf_surface_check overrides this to switch both recursion
        // targets.
        return new FMsf_curve_check();
      }
  }
