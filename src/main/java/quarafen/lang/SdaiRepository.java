/*
 * Creates models and keeps them in its models aggregate, which deleting an instance walks to drop
 * references across the repository.
 */
package quarafen.lang;

import quarafen.STechnical_data_packaging.STechnical_data_packaging;

/**
 * A repository of a session; it holds models.
 */
public class SdaiRepository
  {
    final String name;
    final SdaiSession session;
    /**
     * An ASdaiModel, so it can also serve as a USEDIN domain; each created model is added here.
     */
    final ASdaiModel models = new ASdaiModel();

    SdaiRepository(String name, SdaiSession session)
      {
        this.name = name;
        this.session = session;
      }

    public SdaiModel createSdaiModel(String modelName, STechnical_data_packaging schema)
      {
        SdaiModel model = new SdaiModel(modelName, this, schema);
        models.add(model);
        return model;
      }

    public SdaiSession getSession()
      {
        return session;
      }
  }
