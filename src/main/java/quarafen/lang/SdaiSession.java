/*
 * Top of the hierarchy: a session creates repositories, which create models, and hands out one
 * shared evaluation context.
 */
package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * A session: it holds the repositories and the context for evaluation.
 */
public class SdaiSession
  {
    final List<SdaiRepository> repositories = new ArrayList<>();
    /**
     * Created with the session; every getSdaiContext call returns this same object.
     */
    private final SdaiContext context = new SdaiContext();

    public static SdaiSession openSession()
      {
        return new SdaiSession();
      }

    public SdaiRepository createRepository(String name)
      {
        SdaiRepository repository = new SdaiRepository(name, this);
        repositories.add(repository);
        return repository;
      }

    public SdaiContext getSdaiContext()
      {
        return context;
      }
  }
