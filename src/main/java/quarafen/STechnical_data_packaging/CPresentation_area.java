/*
 * Moves the three attributes inherited from CRepresentation between the object's fields and a
 * ComplexEntityValue. It reads and writes entry 2, where representation falls in this entity's
 * order; reset goes to the parent class.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity class for presentation_area. Its entity types sort as presentation_area 0,
 * presentation_representation 1, representation 2.
 */
public class CPresentation_area extends CRepresentation
  {
    public static final CEntity_definition definition = initEntityDefinition(CPresentation_area.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    protected void setAll(ComplexEntityValue cev) throws SdaiException
      {
        if (cev == null)
          {
            // The fields and their descriptors all come from CRepresentation, so its reset applies
            // here unchanged.
            super.setAll(null);
            return;
          }
        // Index 2, not 0: entry 0 of this complex value belongs to presentation_area, so reading
        // it would pick up the wrong part.
        a0 = cev.entityValues[2].getString(0);
        a1 = (ARepresentation_item)cev.entityValues[2].getInstanceAggregate(1, a1$, this);
        a2 = cev.entityValues[2].getInstance(2, this, a2$);
      }

    protected void getAll(ComplexEntityValue cev) throws SdaiException
      {
        cev.entityValues[2].setString(0, a0);
        cev.entityValues[2].setInstanceAggregate(1, a1);
        cev.entityValues[2].setInstance(2, a2);
      }
  }
