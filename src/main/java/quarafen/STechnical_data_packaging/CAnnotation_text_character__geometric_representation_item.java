/*
 * Maps the alignment string plus the inherited a0, a1 and a2 to and from a complex entity value
 * for annotation_text_character plus geometric_representation_item. setAll fills the fields, and
 * getAll writes them back at the slots and positions setAll reads.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity class for the complex instance annotation_text_character + geometric_representation_item.
 * Its entity types sort as annotation_text_character 0, geometric_representation_item 1,
 * mapped_item 2, representation_item 3.
 */
public class CAnnotation_text_character__geometric_representation_item extends CAnnotation_text_character
  {
    public static final CEntity_definition definition = initEntityDefinition(
      CAnnotation_text_character__geometric_representation_item.class, STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    protected void setAll(ComplexEntityValue cev) throws SdaiException
      {
        if (cev == null)
          {
            // Clearing is delegated to the superclass whole, alignment included.
            super.setAll(null);
            return;
          }
        // alignment is read from slot 0, annotation_text_character's own slot, at position 0.
        alignment = cev.entityValues[0].getString(0);
        // mapped_item sorts third, so mapping source and target are taken from slot 2 and the name
        // from slot 3; slot 1 is not touched.
        a1 = cev.entityValues[2].getInstance(0, this, a1$);
        a2 = cev.entityValues[2].getInstance(1, this, a2$);
        a0 = cev.entityValues[3].getString(0);
      }

    protected void getAll(ComplexEntityValue cev) throws SdaiException
      {
        cev.entityValues[0].setString(0, alignment);
        cev.entityValues[2].setInstance(0, a1);
        cev.entityValues[2].setInstance(1, a2);
        cev.entityValues[3].setString(0, a0);
      }
  }
