package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;

/**
 * Entity class for drawing_definition; its attributes are kept in the generic storage of CEntity.
 */
public class CDrawing_definition extends CEntity implements EDrawing_definition
  {
    /**
     * Built once per class from schema ss. getInstanceType returns it, so instances report
     * drawing_definition.
     */
    public static final CEntity_definition definition = initEntityDefinition(CDrawing_definition.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
