package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * get_id_value(obj): the attribute_value of the one id_attribute that identifies
 * obj; unset when there is none or more than one.
 */
public class FGet_id_value
  {
    public Value run(SdaiContext _context, Value obj) throws SdaiException
      {
        // Every instance that points at obj through id_attribute.identified_item.
        Value id_bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(obj,
          Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.ID_ATTRIBUTE.IDENTIFIED_ITEM",
            "TECHNICAL_DATA_PACKAGING"));
        // Zero or several matches give unset; only a single id_attribute yields its
        // attribute_value.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE)
          .sizeOf(id_bag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == Value.TRUE)
          return id_bag.getByIndex(1).getAttribute("attribute_value", _context);
        return Value.alloc(ExpressTypes.STRING_TYPE).unset();
      }
  }
