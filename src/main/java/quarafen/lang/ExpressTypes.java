package quarafen.lang;

/**
 * The EXPRESS types that expressions declare their values with.
 */
public class ExpressTypes
  {
    public static final ExpressTypes INTEGER_TYPE = new ExpressTypes("INTEGER");
    public static final ExpressTypes NUMBER_TYPE = new ExpressTypes("NUMBER");
    public static final ExpressTypes LOGICAL_TYPE = new ExpressTypes("LOGICAL");
    public static final ExpressTypes STRING_TYPE = new ExpressTypes("STRING");
    public static final ExpressTypes AGGREGATE_GENERIC_TYPE = new ExpressTypes("AGGREGATE OF GENERIC");
    public static final ExpressTypes BAG_GENERIC_TYPE = new ExpressTypes("BAG OF GENERIC");
    public static final ExpressTypes SET_GENERIC_TYPE = new ExpressTypes("SET OF GENERIC");
    public static final ExpressTypes SET_STRING_TYPE = new ExpressTypes("SET OF STRING");

    private final String name;

    private ExpressTypes(String name)
      {
        this.name = name;
      }

    public String toString()
      {
        return name;
      }
  }
