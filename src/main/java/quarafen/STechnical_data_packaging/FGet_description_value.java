/*
 * Runs an EXPRESS USEDIN query for the instances that refer to obj through the described_item
 * role. It returns attribute_value of the single one found.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * get_description_value(obj): the attribute_value of the one description_attribute that describes
 * obj; unset when there is none or more than one.
 */
public class FGet_description_value
  {
    public Value run(SdaiContext _context, Value obj) throws SdaiException
      {
        Value description_bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(obj,
          Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.DESCRIPTION_ATTRIBUTE.DESCRIBED_ITEM",
            "TECHNICAL_DATA_PACKAGING"));
        // EXPRESS aggregates are indexed from 1, so getByIndex(1) is the sole member. With zero or
        // two referrers the size test fails and the result is unset.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE)
          .sizeOf(description_bag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == Value.TRUE)
          return description_bag.getByIndex(1).getAttribute("attribute_value", _context);
        return Value.alloc(ExpressTypes.STRING_TYPE).unset();
      }
  }
