package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;

/**
 * Entity class for oriented_closed_shell; its attributes are kept in the generic storage of CEntity.
 */
public class COriented_closed_shell extends CConnected_face_set
  {
    public static final CEntity_definition definition = initEntityDefinition(COriented_closed_shell.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
