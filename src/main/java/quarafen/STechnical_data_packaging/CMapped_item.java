/*
 * Holds mapped_item's name, mapping_source and mapping_target in fields. setAll and getAll move
 * them to and from slot 0 (the two references) and slot 1 (the name) of a complex entity value.
 * changeReferences redirects both references on replacement, and two static methods give out their
 * attribute handles. CCamera_image reuses these fields and handles but overrides the slot numbers.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for mapped_item: name (a0, from representation_item), mapping_source (a1) and
 * mapping_target (a2). Slot 0 of the complex value is mapped_item, slot 1 representation_item.
 */
public class CMapped_item extends CEntity implements EMapped_item
  {
    public static final CEntity_definition definition = initEntityDefinition(CMapped_item.class,
      STechnical_data_packaging.ss);
    /**
     * Handles at positions 1 and 2, passed to getInstance in setAll and given out by the two
     * attribute methods.
     */
    protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
    protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);

    protected String a0;
    /**
     * Typed as CEntity rather than a narrower interface, so any entity instance can be held here.
     */
    protected CEntity a1;
    protected CEntity a2;

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    /**
     * Both references can point at a replaced instance, so both are redirected; a0 is a string and
     * needs nothing.
     */
    protected void changeReferences(InverseEntity frominst, InverseEntity toinst) throws SdaiException
      {
        a1 = changeReference(a1, frominst, toinst);
        a2 = changeReference(a2, frominst, toinst);
      }

    /**
     * The type argument is ignored; the same static handle comes back for any argument, null
     * included.
     */
    public static EAttribute attributeMapping_source(EMapped_item type) throws SdaiException
      {
        return a1$;
      }

    public static EAttribute attributeMapping_target(EMapped_item type) throws SdaiException
      {
        return a2$;
      }

    protected void setAll(ComplexEntityValue cev) throws SdaiException
      {
        if (cev == null)
          {
            // Clearing: the references go through unset_instance and the name is simply set to
            // null.
            a1 = unset_instance(a1);
            a2 = unset_instance(a2);
            a0 = null;
            return;
          }
        // mapped_item is slot 0 here, with mapping_source at position 0 and mapping_target at
        // position 1; the name is representation_item's, in slot 1 at position 0.
        a1 = cev.entityValues[0].getInstance(0, this, a1$);
        a2 = cev.entityValues[0].getInstance(1, this, a2$);
        a0 = cev.entityValues[1].getString(0);
      }

    protected void getAll(ComplexEntityValue cev) throws SdaiException
      {
        cev.entityValues[0].setInstance(0, a1);
        cev.entityValues[0].setInstance(1, a2);
        cev.entityValues[1].setString(0, a0);
      }
  }
