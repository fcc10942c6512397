/*
 * Exercises annotation_text and annotation_text_character instances. It covers the alignment
 * attribute, the inherited name and mapping attributes on simple and complex instances, usedin
 * queries limited to one or two models, the where rules, and what deleting a referenced map does.
 * The map helper and the annotation helper build the inputs each test needs. The rule tests choose
 * the mapped representation type and the target type so that the checks pass or fail.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;

public class CAnnotation_textTest extends ModelTestBase
  {
    /**
     * Wraps a new instance of the given representation type in a representation_map with a 2D
     * placement as origin. The rule tests pass text_string_representation, character_glyph_symbol
     * or plain representation to steer the source checks.
     */
    CEntity map(String representation) throws SdaiException
      {
        return with(create("representation_map"), "mapped_representation", create(representation),
          "mapping_origin", create("axis2_placement_2d"));
      }

    <T extends CEntity> T annotation(T annotation, CEntity source, CEntity target) throws SdaiException
      {
        // Returns the same typed instance it received, so callers keep direct access to the rule
        // methods of CAnnotation_text or CAnnotation_text_character.
        return with(annotation, "name", "note", "mapping_source", source, "mapping_target", target);
      }

    @Test
    public void alignmentAndInheritedAttributesRoundTrip() throws SdaiException
      {
        CAnnotation_text_character character = (CAnnotation_text_character)create("annotation_text_character");
        // testAlignment is false before any set and false again after unset, so unset returns the
        // instance to its fresh state.
        assertFalse(character.testAlignment(null));
        character.setAlignment(null, "baseline left");
        assertTrue(character.testAlignment(null));
        assertEquals("baseline left", character.getAlignment(null));
        character.unsetAlignment(null);
        assertFalse(character.testAlignment(null));

        CEntity source = map("text_string_representation");
        CEntity target = create("axis2_placement_2d");
        // All four instances, simple and complex of both types, share one source map and one
        // target, so a single map and placement can be referenced by several annotations.
        for (CEntity annotation : List.of(create("annotation_text"), create("annotation_text", "geometric_representation_item"),
          character, create("annotation_text_character", "geometric_representation_item")))
          {
            with(annotation, "name", "note", "mapping_source", source, "mapping_target", target);
            assertEquals("note", get(annotation, "name"));
            // The attribute handle comes from CMapped_item, so these reads resolve the inherited
            // attribute on each subtype instance.
            assertEquals(source, annotation.get(CMapped_item.attributeMapping_source(null)));
            assertEquals(target, annotation.get(CMapped_item.attributeMapping_target(null)));
          }
        // On a complex instance, alignment set through the typed setter and name set through the
        // generic helper both read back by attribute name.
        CEntity complex = create("annotation_text_character", "geometric_representation_item");
        ((CAnnotation_text_character)complex).setAlignment(null, "centre");
        with(complex, "name", "label");
        assertEquals("centre", get(complex, "alignment"));
        assertEquals("label", get(complex, "name"));
      }

    @Test
    public void usedinFindsTheAnnotationsOfThatClassInTheDomain() throws SdaiException
      {
        CEntity source = map("text_string_representation");
        CEntity target = create("planar_box");
        CEntity text = annotation(create("annotation_text"), source, target);
        CEntity placement = create("axis2_placement_2d");
        CEntity complexText = annotation(create("annotation_text", "geometric_representation_item"), source, placement);
        CEntity character = annotation(create("annotation_text_character"), source, target);
        // This fourth annotation uses a different map and placement, so none of the queries below
        // should report it.
        annotation(create("annotation_text"), map("text_string_representation"), create("axis2_placement_2d"));
        // A second model in the same repository and schema; its instance counts only when the
        // domain includes it.
        SdaiModel other = model.getRepository().createSdaiModel("other", STechnical_data_packaging.ss);
        other.createEntityInstance("annotation_text").set(CMapped_item.attributeMapping_source(null), source);

        AEntity result = new AEntity();
        // The count equals the result size: text and complexText, in creation order. The character
        // annotation also uses this source, but CAnnotation_text's query does not report it.
        assertEquals(2, CAnnotation_text.usedinMapping_source(null, (ERepresentation_map)source, domain(model), result));
        assertEquals(List.of(text, complexText), result);
        result = new AEntity();
        // The planar box is the target of text and of character, yet only text is returned.
        CAnnotation_text.usedinMapping_target(null, (ERepresentation_item)target, domain(model), result);
        assertEquals(List.of(text), result);
        result = new AEntity();
        CAnnotation_text.usedinMapping_target(null, (ERepresentation_item)placement, domain(model), result);
        assertEquals(List.of(complexText), result);
        result = new AEntity();
        // With both models in the domain, only character is found, because the other model's
        // instance is an annotation_text.
        CAnnotation_text_character.usedinMapping_source(null, (ERepresentation_map)source, domain(model, other), result);
        assertEquals(List.of(character), result);
        result = new AEntity();
        // Widening the domain to both models adds the other model's annotation_text, so 2 becomes
        // 3.
        assertEquals(3, CAnnotation_text.usedinMapping_source(null, (ERepresentation_map)source, domain(model, other), result));
      }

    @Test
    public void annotationTextRules() throws SdaiException
      {
        CAnnotation_text text = annotation((CAnnotation_text)create("annotation_text", "geometric_representation_item"),
          map("text_string_representation"), create("axis2_placement_2d"));
        // All three rules hold for a complex instance with a text_string_representation source and
        // a 2D placement target. TRUE and FALSE are the rule results 2 and 1.
        assertEquals(TRUE, text.rAnnotation_textWr1(context));
        assertEquals(TRUE, text.rAnnotation_textWr2(context));
        assertEquals(TRUE, text.rAnnotation_textWr3(context));
        // Source and target are changed together, so this does not show which of Wr1 and Wr2
        // checks which attribute.
        with(text, "mapping_target", create("cartesian_point"), "mapping_source", map("representation"));
        assertEquals(FALSE, text.rAnnotation_textWr1(context));
        assertEquals(FALSE, text.rAnnotation_textWr2(context));
        // Wr3 fails on a plain annotation_text that lacks geometric_representation_item.
        assertEquals(FALSE, ((CAnnotation_text)create("annotation_text")).rAnnotation_textWr3(context));
        // Passing null unsets both attributes, and Wr1 and Wr2 then give FALSE rather than a third
        // result.
        with(text, "mapping_source", null, "mapping_target", null);
        assertEquals(FALSE, text.rAnnotation_textWr1(context));
        assertEquals(FALSE, text.rAnnotation_textWr2(context));
      }

    @Test
    public void annotationTextCharacterRules() throws SdaiException
      {
        // The character variant passes with a character_glyph_symbol source and a 3D placement
        // target, where annotation_text used a text representation and a 2D placement.
        CAnnotation_text_character character = annotation(
          (CAnnotation_text_character)create("annotation_text_character", "geometric_representation_item"),
          map("character_glyph_symbol"), create("axis2_placement_3d"));
        assertEquals(TRUE, character.rAnnotation_text_characterWr1(context));
        assertEquals(TRUE, character.rAnnotation_text_characterWr2(context));
        assertEquals(TRUE, character.rAnnotation_text_characterWr3(context));
        // A text_string_representation source, valid for annotation_text, breaks the character
        // rules.
        with(character, "mapping_target", create("cartesian_point"), "mapping_source", map("text_string_representation"));
        assertEquals(FALSE, character.rAnnotation_text_characterWr1(context));
        assertEquals(FALSE, character.rAnnotation_text_characterWr2(context));
        assertEquals(FALSE, ((CAnnotation_text_character)create("annotation_text_character")).rAnnotation_text_characterWr3(context));
      }

    @Test
    public void deletingTheMapUnsetsMappingSource() throws SdaiException
      {
        CEntity source = map("text_string_representation");
        CEntity text = annotation(create("annotation_text", "geometric_representation_item"), source, create("axis2_placement_2d"));
        CEntity character = annotation(create("annotation_text_character"), source, create("axis2_placement_2d"));
        // Deleting the map unsets mapping_source on every referencing annotation and leaves their
        // other attributes untouched.
        source.deleteApplicationInstance();
        assertNull(text.get(CMapped_item.attributeMapping_source(null)));
        assertNull(character.get(CMapped_item.attributeMapping_source(null)));
        assertEquals("note", get(text, "name"));
        AEntity result = new AEntity();
        // The deleted map can still be passed to the query; it finds 0 users and belongs to no
        // model.
        assertEquals(0, CAnnotation_text.usedinMapping_source(null, (ERepresentation_map)source, domain(model), result));
        assertNull(source.findEntityInstanceSdaiModel());
      }
  }
