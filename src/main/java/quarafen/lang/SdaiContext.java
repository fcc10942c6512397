package quarafen.lang;

/**
 * The context in which expressions, derived attributes and where rules are evaluated.
 */
public class SdaiContext
  {
    final SdaiSession session;

    SdaiContext(SdaiSession session)
      {
        this.session = session;
      }
  }
