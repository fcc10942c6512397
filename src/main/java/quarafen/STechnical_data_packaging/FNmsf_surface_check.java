package quarafen.STechnical_data_packaging;

/**
 * nmsf_surface_check(surf): the body of msf_surface_check, with its calls to nmsf_curve_check and
 * nmsf_surface_check.
 */
public class FNmsf_surface_check extends FMsf_surface_check
  {
    /**
     * Switching the curve check here also switches nested surface checks.
     */
    protected FMsf_curve_check calls()
      {
        return new FNmsf_curve_check();
      }
  }
