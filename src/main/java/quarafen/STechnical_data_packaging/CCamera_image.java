/*
 * Maps the inherited name a0 and the references a1 and a2 to and from a complex entity value for
 * camera_image, overriding the slot numbers used by CMapped_item. setAll and getAll use the same
 * slots and positions.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity class for camera_image. Its entity types sort as camera_image 0, mapped_item 1,
 * representation_item 2.
 */
public class CCamera_image extends CMapped_item
  {
    public static final CEntity_definition definition = initEntityDefinition(CCamera_image.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    protected void setAll(ComplexEntityValue cev) throws SdaiException
      {
        if (cev == null)
          {
            // Clearing is the same as for a plain mapped_item, so it is handed to the superclass.
            super.setAll(null);
            return;
          }
        // camera_image takes slot 0, which moves mapped_item to slot 1 and representation_item's
        // name to slot 2.
        a1 = cev.entityValues[1].getInstance(0, this, a1$);
        a2 = cev.entityValues[1].getInstance(1, this, a2$);
        a0 = cev.entityValues[2].getString(0);
      }

    protected void getAll(ComplexEntityValue cev) throws SdaiException
      {
        cev.entityValues[1].setInstance(0, a1);
        cev.entityValues[1].setInstance(1, a2);
        cev.entityValues[2].setString(0, a0);
      }
  }
