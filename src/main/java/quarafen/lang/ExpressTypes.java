/*
 * Declared-type markers passed to Value.alloc; each constant is a distinct stateless instance, so
 * types are told apart by identity alone.
 */
package quarafen.lang;

/**
 * The EXPRESS types that expressions declare their values with.
 */
public class ExpressTypes
  {
    public static final ExpressTypes INTEGER_TYPE = new ExpressTypes();
    public static final ExpressTypes NUMBER_TYPE = new ExpressTypes();
    /**
     * Boolean results such as the wire-frame point check allocate their value with this.
     */
    public static final ExpressTypes LOGICAL_TYPE = new ExpressTypes();
    public static final ExpressTypes STRING_TYPE = new ExpressTypes();
    public static final ExpressTypes AGGREGATE_GENERIC_TYPE = new ExpressTypes();
    public static final ExpressTypes BAG_GENERIC_TYPE = new ExpressTypes();
    public static final ExpressTypes SET_GENERIC_TYPE = new ExpressTypes();
    public static final ExpressTypes SET_STRING_TYPE = new ExpressTypes();
  }
