/*
 * Keeps the three explicit attributes of a representation in Java fields and copies them to and
 * from entry 0 of a ComplexEntityValue. setAll loads the fields, or clears them when given null,
 * and getAll writes them back. changeReferences points the two instance-valued fields at a
 * replacement instance. The attribute descriptors are looked up by index in the entity definition,
 * so definition has to be initialized first; Java's textual order of static initializers
 * guarantees this.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for representation: name (a0), items (a1) and context_of_items (a2), in slot 0 of the
 * complex value; id (d0$) and description (d1$) are derived.
 */
public class CRepresentation extends CEntity implements ERepresentation
  {
    public static final CEntity_definition definition = initEntityDefinition(CRepresentation.class,
      STechnical_data_packaging.ss);
    /**
     * Indices 1 and 2 match the positions that setAll and getAll use for items and
     * context_of_items. The name at index 0 has no descriptor field.
     */
    protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
    protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
    protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);
    protected static final CDerived_attribute d1$ = initDerivedAttribute(definition, 1);

    protected String a0;
    protected ARepresentation_item a1;
    protected ERepresentation_context a2;

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    protected void changeReferences(InverseEntity frominst, InverseEntity toinst) throws SdaiException
      {
        // a0 is a String and cannot refer to an instance, so only a1 and a2 are redirected.
        a1 = changeReference(a1, frominst, toinst);
        a2 = changeReference(a2, frominst, toinst);
      }

    /**
     * The parameter only selects this overload and is never read, so null is accepted.
     */
    public static EAttribute attributeItems(ERepresentation type) throws SdaiException
      {
        return a1$;
      }

    protected void setAll(ComplexEntityValue cev) throws SdaiException
      {
        if (cev == null)
          {
            a0 = null;
            // Before the field is dropped, the members of the aggregate it holds are unset as
            // well.
            if (a1 instanceof CAggregate)
              a1.unsetAll();
            a1 = null;
            a2 = unset_instance(a2);
            return;
          }
        a0 = cev.entityValues[0].getString(0);
        a1 = (ARepresentation_item)cev.entityValues[0].getInstanceAggregate(1, a1$, this);
        a2 = cev.entityValues[0].getInstance(2, this, a2$);
      }

    protected void getAll(ComplexEntityValue cev) throws SdaiException
      {
        cev.entityValues[0].setString(0, a0);
        cev.entityValues[0].setInstanceAggregate(1, a1);
        cev.entityValues[0].setInstance(2, a2);
      }
  }
