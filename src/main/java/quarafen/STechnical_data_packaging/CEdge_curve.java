package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;

/**
 * Entity class for edge_curve; its attributes are kept in the generic storage of CEntity.
 */
public class CEdge_curve extends CEntity implements ERepresentation_item
  {
    /**
     * Built once per class from schema ss. getInstanceType returns it, so instances report
     * edge_curve.
     */
    public static final CEntity_definition definition = initEntityDefinition(CEdge_curve.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
