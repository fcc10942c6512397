/*
 * Gives each JUnit test a fresh session, repository and model on the STechnical_data_packaging
 * schema. It adds helpers that create instances in that model, set and read their attributes by
 * name, and group models into a domain for look-ups. openModel runs before each test, so create,
 * with and get can rely on model being set.
 */
package quarafen.STechnical_data_packaging;

import java.util.List;

import org.junit.Before;

import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/**
 * Opens a session with one model and builds instances in it as a user does.
 */
abstract class ModelTestBase
  {
    /**
     * Codes for the three logical results, which subclasses compare against the values their rules
     * return.
     */
    static final int FALSE = 1, TRUE = 2, UNKNOWN = 3;

    SdaiContext context;
    SdaiModel model;

    @Before
    public void openModel() throws SdaiException
      {
        SdaiSession session = SdaiSession.openSession();
        context = session.getSdaiContext();
        model = session.createRepository("repo").createSdaiModel("model", STechnical_data_packaging.ss);
      }

    CEntity create(String... entities) throws SdaiException
      {
        return model.createEntityInstance(entities);
      }

    /** Sets the attributes given as name, value pairs; a List value is an aggregate. */
    <T extends CEntity> T with(T instance, Object... namesAndValues) throws SdaiException
      {
        // namesAndValues must have an even length: the value at i + 1 goes to the attribute named
        // at i, looked up on the instance's own type.
        for (int i = 0; i < namesAndValues.length; i += 2)
          instance.set(instance.getInstanceType().getAttribute((String)namesAndValues[i]), namesAndValues[i + 1]);
        return instance;
      }

    Object get(CEntity instance, String attribute) throws SdaiException
      {
        return instance.get(instance.getInstanceType().getAttribute(attribute));
      }

    ASdaiModel domain(SdaiModel... models)
      {
        ASdaiModel domain = new ASdaiModel();
        // With two models, as in domain(model, other), a look-up searches both.
        domain.addAll(List.of(models));
        return domain;
      }
  }
