package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;

/**
 * Entity class for shape_representation. Its entity types sort as representation 0,
 * shape_representation 1, so the layout of CRepresentation holds.
 */
public class CShape_representation extends CRepresentation
  {
    /**
     * Adds no fields or slot handling; setAll and getAll of CRepresentation apply unchanged.
     */
    public static final CEntity_definition definition = initEntityDefinition(CShape_representation.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
