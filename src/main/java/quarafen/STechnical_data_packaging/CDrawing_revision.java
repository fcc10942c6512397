/*
 * Keeps drawing_revision's revision_identifier, drawing_identifier and intended_scale in fields.
 * setAll and getAll move the three values to and from slot 0 of a complex entity value.
 * changeReferences redirects the one instance reference when the instance it points at is
 * replaced.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for drawing_revision: revision_identifier (a0), drawing_identifier (a1) and
 * intended_scale (a2). Its entity types sort as drawing_revision 0, presentation_set 1.
 */
public class CDrawing_revision extends CEntity implements EDrawing_revision
  {
    public static final CEntity_definition definition = initEntityDefinition(CDrawing_revision.class,
      STechnical_data_packaging.ss);
    /**
     * Only a1 refers to another instance, so it is the only attribute given a handle, which
     * getInstance takes.
     */
    protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);

    protected String a0;
    protected EDrawing_definition a1;
    protected String a2;

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    protected void changeReferences(InverseEntity frominst, InverseEntity toinst) throws SdaiException
      {
        // The strings a0 and a2 hold no references, so a1 is the only field to redirect.
        a1 = changeReference(a1, frominst, toinst);
      }

    protected void setAll(ComplexEntityValue cev) throws SdaiException
      {
        if (cev == null)
          {
            // Clearing: the strings are set to null, while the reference goes through
            // unset_instance rather than a plain null assignment.
            a0 = null;
            a1 = unset_instance(a1);
            a2 = null;
            return;
          }
        // All three values come from slot 0 at positions 0, 1 and 2, in the order a0, a1, a2;
        // presentation_set's slot 1 is neither read nor written.
        a0 = cev.entityValues[0].getString(0);
        a1 = cev.entityValues[0].getInstance(1, this, a1$);
        a2 = cev.entityValues[0].getString(2);
      }

    protected void getAll(ComplexEntityValue cev) throws SdaiException
      {
        // Positions mirror setAll exactly, so each field goes back to the place it was read from.
        cev.entityValues[0].setString(0, a0);
        cev.entityValues[0].setInstance(1, a1);
        cev.entityValues[0].setString(2, a2);
      }
  }
