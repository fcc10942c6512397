package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;

/**
 * Entity class for geometric_representation_context; its attributes are kept in the generic storage of CEntity.
 */
public class CGeometric_representation_context extends CRepresentation_context
  {
    /**
     * Overrides the parent's definition, so instances report geometric_representation_context
     * rather than representation_context.
     */
    public static final CEntity_definition definition = initEntityDefinition(CGeometric_representation_context.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
