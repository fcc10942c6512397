package quarafen.lang;

/**
 * An error of the runtime, with its SDAI error code.
 */
public class SdaiException extends Exception
  {
    /** The value asked for is not set. */
    public static final int VA_NSET = 1000;
    /** There is no such entity in the schema. */
    public static final int ED_NDEF = 160;

    /**
     * The code given to the constructor, for example VA_NSET (1000); the message repeats it.
     */
    public final int error;

    public SdaiException(int error)
      {
        super("SDAI error " + error);
        this.error = error;
      }
  }
