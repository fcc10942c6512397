/*
 * Connects the annotation_text entity to the SDAI runtime through a shared entity definition,
 * reverse-reference searches, transfer of stored values and three where-rule checks. No fields are
 * declared here, so setAll and getAll move the inherited a0, a1 and a2 between the instance and a
 * ComplexEntityValue. Each rule tests a schema-qualified type name against the types of this
 * instance, or of an instance reached through its mapping attributes, and returns the LOGICAL as
 * an int.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CAnnotation_text extends CMapped_item implements EAnnotation_text
  {
    /**
     * Built once when the class initialises, from this class and the schema's ss. getInstanceType
     * returns it, makeUsedin receives it, and the rules wrap this instance in a Value of this
     * type.
     */
    public static final CEntity_definition definition = initEntityDefinition(
      quarafen.STechnical_data_packaging.CAnnotation_text.class,
      quarafen.STechnical_data_packaging.STechnical_data_packaging.
        ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    /**
     * This class holds no references beyond the parent's, so redirecting them from frominst to
     * toinst is left to CMapped_item.
     */
    protected void changeReferences(InverseEntity frominst, InverseEntity toinst) throws SdaiException
      {
        super.changeReferences(frominst, toinst);
      }

    public static int usedinMapping_source(EMapped_item type, ERepresentation_map instance, ASdaiModel domain, AEntity result) throws SdaiException
      {
        // Adds to result the instances of this entity that reference instance through a1$,
        // searching only the models in domain; type is not used.
        return ((CEntity)instance).makeUsedin(definition, a1$, domain, result);
      }

    public static int usedinMapping_target(EMapped_item type, ERepresentation_item instance, ASdaiModel domain, AEntity result) throws SdaiException
      {
        // Same search as usedinMapping_source but through a2$; whatever int makeUsedin returns is
        // passed back unchanged.
        return ((CEntity)instance).makeUsedin(definition, a2$, domain, result);
      }

    protected void setAll(ComplexEntityValue cev) throws SdaiException
      {
        // A null value resets the instance: both instance fields go through unset_instance with
        // their current value, and the string becomes null.
        if (cev == null)
          {
            a1 = unset_instance(a1);
            a2 = unset_instance(a2);
            a0 = null;
            return;
          }

        // Slot 0 is not read, as this class declares no fields of its own. Slot 1 carries the two
        // instance values at positions 0 and 1, and slot 2 carries one string; getInstance is
        // given this and the attribute for each reference it loads.
        a1 = cev.entityValues[1].getInstance(0, this, a1$);
        a2 = cev.entityValues[1].getInstance(1, this, a2$);
        a0 = cev.entityValues[2].getString(0);
      }

    protected void getAll(ComplexEntityValue cev) throws SdaiException
      {
        // Writes the same slots and positions that setAll reads; a change to one layout must be
        // matched in the other, or a round trip would put values in the wrong attribute.
        cev.entityValues[1].setInstance(0, a1);
        cev.entityValues[1].setInstance(1, a2);
        cev.entityValues[2].setString(0, a0);
      }

    /**
     * The annotation_text shall be a geometric_representation_item.
     */
    public int rAnnotation_textWr3(SdaiContext __context_) throws SdaiException
      {
        // typeOfV yields the type names of this instance, and IN tests the qualified name against
        // them. For example, an instance whose types include geometric_representation_item gives
        // TRUE, and the LOGICAL is copied into a fresh value before getLogical turns it into an
        // int.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context_,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context_,
          Value.alloc(ExpressTypes.STRING_TYPE).set(__context_, "*.GEOMETRIC_REPRESENTATION_ITEM",
            "TECHNICAL_DATA_PACKAGING"),
          Value.alloc(definition).set(__context_, this).typeOfV(__context_))).getLogical();
      }

    /**
     * The mapped_representation of the mapping_source shall be a text_string_representation.
     */
    public int rAnnotation_textWr2(SdaiContext __context_) throws SdaiException
      {
        // SELF\MAPPED_ITEM.MAPPING_SOURCE.MAPPED_REPRESENTATION
        return Value
          .alloc(ExpressTypes.LOGICAL_TYPE)
          .set(
            __context_,
            Value
              .alloc(ExpressTypes.LOGICAL_TYPE)
              .IN(
                __context_,
                Value.alloc(ExpressTypes.STRING_TYPE).set(__context_, "*.TEXT_STRING_REPRESENTATION",
                  "TECHNICAL_DATA_PACKAGING"),
                Value
                  .alloc(definition)
                  .set(__context_, this)
                  .<quarafen.STechnical_data_packaging.CMapped_item> groupReference(__context_,
                    quarafen.STechnical_data_packaging.CMapped_item.class)
                  .getAttribute(
                    CMapped_item.attributeMapping_source(null),
                    __context_)
                  .getAttribute(
                    CRepresentation_map
                      .attributeMapped_representation(null), __context_).typeOfV(__context_))).getLogical();
      }

    /**
     * The mapping_target shall be an axis2_placement.
     */
    public int rAnnotation_textWr1(SdaiContext __context_) throws SdaiException
      {
        // SELF\MAPPED_ITEM.MAPPING_TARGET
        return Value
          .alloc(ExpressTypes.LOGICAL_TYPE)
          .set(
            __context_,
            Value
              .alloc(ExpressTypes.LOGICAL_TYPE)
              .IN(
                __context_,
                Value.alloc(ExpressTypes.STRING_TYPE).set(__context_, "*.AXIS2_PLACEMENT",
                  "TECHNICAL_DATA_PACKAGING"),
                Value
                  .alloc(definition)
                  .set(__context_, this)
                  .<quarafen.STechnical_data_packaging.CMapped_item> groupReference(__context_,
                    quarafen.STechnical_data_packaging.CMapped_item.class)
                  .getAttribute(
                    CMapped_item.attributeMapping_target(null),
                    __context_).typeOfV(__context_))).getLogical();
      }
  }
