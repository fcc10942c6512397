/*
 * Declares the view_volume entity and publishes three of its explicit attribute descriptors, at
 * definition indices 4, 7 and 8, through static accessors taking an ignored argument. The other
 * attributes have no descriptor field here. All values live in CEntity's generic storage.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for view_volume; its attributes are kept in the generic storage of CEntity.
 */
public class CView_volume extends CEntity implements EView_volume
  {
    public static final CEntity_definition definition = initEntityDefinition(CView_volume.class,
      STechnical_data_packaging.ss);
    /**
     * These numbers are positions in the entity definition's attribute list, so they follow that
     * list and not the order of the fields here.
     */
    protected static final CExplicit_attribute front_plane_clipping$ = initExplicitAttribute(definition, 4);
    protected static final CExplicit_attribute view_volume_sides_clipping$ = initExplicitAttribute(definition, 7);
    protected static final CExplicit_attribute view_window$ = initExplicitAttribute(definition, 8);

    public static EAttribute attributeFront_plane_clipping(EView_volume type) throws SdaiException
      {
        return front_plane_clipping$;
      }

    public static EAttribute attributeView_volume_sides_clipping(EView_volume type) throws SdaiException
      {
        return view_volume_sides_clipping$;
      }

    public static EAttribute attributeView_window(EView_volume type) throws SdaiException
      {
        return view_window$;
      }

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
