package quarafen.STechnical_data_packaging;

import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * nmsf_curve_check(cv): the body of msf_curve_check, with its recursive calls to nmsf_curve_check
 * and nmsf_surface_check.
 */
public class FNmsf_curve_check extends FMsf_curve_check
  {
    /**
     * Both overrides keep nested checks in the nmsf family; run itself is inherited unchanged.
     */
    protected Value curveCheck(SdaiContext _context, Value cv) throws SdaiException
      {
        return new FNmsf_curve_check().run(_context, cv);
      }

    protected Value surfaceCheck(SdaiContext _context, Value surf) throws SdaiException
      {
        return new FNmsf_surface_check().run(_context, surf);
      }
  }
