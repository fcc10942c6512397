package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;

/**
 * Entity class for representation_context; its attributes are kept in the generic storage of CEntity.
 */
public class CRepresentation_context extends CEntity implements ERepresentation_context
  {
    /**
     * Created once at class load and shared by all instances; getInstanceType returns it
     * unchanged.
     */
    public static final CEntity_definition definition = initEntityDefinition(CRepresentation_context.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
