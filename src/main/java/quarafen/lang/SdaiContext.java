package quarafen.lang;

/**
 * The context in which expressions, derived attributes and where rules are evaluated.
 */
public class SdaiContext
  {
    /**
     * Package-private: a context is obtained from SdaiSession.getSdaiContext.
     */
    SdaiContext()
      {}
  }
