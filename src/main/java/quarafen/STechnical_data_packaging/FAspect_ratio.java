/*
 * Reads size_in_x and size_in_y through the planar_extent attribute descriptors and divides them
 * only when both are positive.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * aspect_ratio(p): size_in_x / size_in_y of the planar_box p when both are greater than 0, else unset.
 */
public class FAspect_ratio
  {
    public Value run(SdaiContext _context, Value p) throws SdaiException
      {
        Value size_in_x = p.getAttribute(CPlanar_extent.attributeSize_in_x(null), _context);
        Value size_in_y = p.getAttribute(CPlanar_extent.attributeSize_in_y(null), _context);
        // Only TRUE passes this test, so a zero or negative size gives an unset result and no
        // division by zero happens. An unset size gives a comparison that is not TRUE and is
        // handled the same way. For sizes 4 and 2 the result is 2.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, size_in_x,
            Value.alloc(ExpressTypes.NUMBER_TYPE).set(_context, 0.0)),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, size_in_y,
            Value.alloc(ExpressTypes.NUMBER_TYPE).set(_context, 0.0))).getLogical() == Value.TRUE)
          return Value.alloc(ExpressTypes.NUMBER_TYPE).divide(_context, size_in_x, size_in_y);
        return Value.alloc(ExpressTypes.NUMBER_TYPE).unset();
      }
  }
