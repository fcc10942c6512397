/*
 * Connects the annotation_text_character entity to the SDAI runtime, adding one string attribute,
 * alignment, to the fields inherited from CMapped_item. Its accessors keep alignment's unset state
 * through the test_string, get_string, set_string and unset_string helpers, and setAll and getAll
 * move alignment together with the inherited a0, a1 and a2 to and from a ComplexEntityValue.
 * Reverse-reference searches run through makeUsedin keyed on definition. Three where-rule checks
 * each test a schema-qualified type name against the types of this instance or of an instance
 * reached through its mapping attributes.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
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

public class CAnnotation_text_character extends CMapped_item implements
  EAnnotation_text_character
  {
    public static final CEntity_definition definition = initEntityDefinition(
      quarafen.STechnical_data_packaging.CAnnotation_text_character.class,
      quarafen.STechnical_data_packaging.STechnical_data_packaging.
        ss);
    /**
     * Must stay below definition: static fields initialise in textual order, so moving it above
     * would pass a null definition.
     */
    protected static final CExplicit_attribute alignment$ = initExplicitAttribute(definition, 3);

    /**
     * Null after setAll(null); read and written through the accessors below and through setAll and
     * getAll.
     */
    protected String alignment;

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    protected void changeReferences(InverseEntity frominst, InverseEntity toinst) throws SdaiException
      {
        // Since alignment is a string, no references are held beyond the parent's, and redirecting
        // from frominst to toinst is left to CMapped_item.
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
        // Same search as usedinMapping_source but through a2$; type is ignored here as well.
        return ((CEntity)instance).makeUsedin(definition, a2$, domain, result);
      }

    public boolean testAlignment(EAnnotation_text_character ci) throws SdaiException
      {
        // None of the alignment accessors uses the ci argument; each works on this instance's own
        // field.
        return test_string(alignment);
      }

    public String getAlignment(EAnnotation_text_character ci) throws SdaiException
      {
        return get_string(alignment);
      }

    public void setAlignment(EAnnotation_text_character ci, String val) throws SdaiException
      {
        // set_string's result is stored rather than val itself, so any conversion it applies is
        // what later reads see.
        alignment = set_string(val);
      }

    public void unsetAlignment(EAnnotation_text_character ci) throws SdaiException
      {
        alignment = unset_string();
      }

    /**
     * The type argument is not used, so callers may pass null, as the rule methods do for similar
     * attribute lookups.
     */
    public static EAttribute attributeAlignment(EAnnotation_text_character type) throws SdaiException
      {
        return alignment$;
      }

    protected void setAll(ComplexEntityValue cev) throws SdaiException
      {
        // A null value resets all four fields: alignment and a0 become null, and a1 and a2 go
        // through unset_instance with their current value.
        if (cev == null)
          {
            alignment = null;
            a1 = unset_instance(a1);
            a2 = unset_instance(a2);
            a0 = null;
            return;
          }

        // Slot 0 holds this entity's own value, alignment at position 0. Slots 1 and 2 carry the
        // inherited fields in the same layout as CAnnotation_text.
        alignment = cev.entityValues[0].getString(0);
        a1 = cev.entityValues[1].getInstance(0, this, a1$);
        a2 = cev.entityValues[1].getInstance(1, this, a2$);
        a0 = cev.entityValues[2].getString(0);
      }

    protected void getAll(ComplexEntityValue cev) throws SdaiException
      {
        // Writes exactly the slots and positions that setAll reads, so a value survives a getAll
        // then setAll round trip; changing one layout without the other would misplace attributes.
        cev.entityValues[0].setString(0, alignment);
        cev.entityValues[1].setInstance(0, a1);
        cev.entityValues[1].setInstance(1, a2);
        cev.entityValues[2].setString(0, a0);
      }

    /**
     * The mapping_target shall be an axis2_placement.
     */
    public int rAnnotation_text_characterWr2(SdaiContext __context_) throws SdaiException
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

    /**
     * The annotation_text_character shall be a geometric_representation_item.
     */
    public int rAnnotation_text_characterWr3(SdaiContext __context_) throws SdaiException
      {
        // Tests whether the qualified name is IN the type names that typeOfV gives for this
        // instance. An instance without geometric_representation_item among its types gives FALSE,
        // and the LOGICAL is returned as an int through getLogical.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context_,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context_,
          Value.alloc(ExpressTypes.STRING_TYPE).set(__context_, "*.GEOMETRIC_REPRESENTATION_ITEM",
            "TECHNICAL_DATA_PACKAGING"),
          Value.alloc(definition).set(__context_, this).typeOfV(__context_))).getLogical();
      }

    /**
     * The mapped_representation of the mapping_source shall be a character_glyph_symbol.
     */
    public int rAnnotation_text_characterWr1(SdaiContext __context_) throws SdaiException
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
                Value.alloc(ExpressTypes.STRING_TYPE).set(__context_, "*.CHARACTER_GLYPH_SYMBOL",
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
  }
