/*
 * Checks the five Wr rules and the usedin lookups of a mechanical_design_shaded_presentation_area
 * built by buildArea around a shaded presentation representation. rules() renders Wr1 to Wr5 as
 * one string, where 2 means a rule holds and 1 means it fails. Starting from the base setup, in
 * which Wr5 fails, the tests change the usage's origin and representation, the view's items, the
 * area's items and the size extents. Each expectation builds on the edits made before it.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

public class CMechanical_design_shaded_presentation_areaTest extends PresentationAreaTestBase
  {
    CMechanical_design_shaded_presentation_area area;

    @Before
    public void buildShadedArea() throws SdaiException
      {
        area = buildArea((CMechanical_design_shaded_presentation_area)create("mechanical_design_shaded_presentation_area"),
          "mechanical_design_shaded_presentation_representation");
      }

    String rules() throws SdaiException
      {
        return Arrays.toString(new int[] {area.rMechanical_design_shaded_presentation_areaWr1(context),
          area.rMechanical_design_shaded_presentation_areaWr2(context),
          area.rMechanical_design_shaded_presentation_areaWr3(context),
          area.rMechanical_design_shaded_presentation_areaWr4(context),
          area.rMechanical_design_shaded_presentation_areaWr5(context)});
      }

    @Test
    public void idDescriptionAndTheAreasThatUseAnItemOrContext() throws SdaiException
      {
        describe(area);
        assertEquals("A-1", area.getId(null));
        assertEquals("first sheet", area.getDescription(null));
        // A geometric area sharing the view item and context is not counted, and only the shaded
        // area is returned.
        with(create("mechanical_design_geometric_presentation_area"), "items", List.of(viewItem), "context_of_items", context2d);
        AEntity result = new AEntity();
        assertEquals(1, CMechanical_design_shaded_presentation_area.usedinItems(null, (ERepresentation_item)viewItem,
          domain(model), result));
        assertEquals(List.of(area), result);
        result = new AEntity();
        CMechanical_design_shaded_presentation_area.usedinContext_of_items(null, (ERepresentation_context)context2d,
          domain(model), result);
        assertEquals(List.of(area), result);
      }

    @Test
    public void viewRulesCheckWhatTheItemsOfAMappedViewMapAndTheCameraOrigin() throws SdaiException
      {
        // Wr5 fails a view that holds a camera image whose origin is exactly one of the three camera models.
        assertEquals("[2, 2, 2, 2, 1]", rules());
        // A camera_model_d3_with_hlhsr origin satisfies Wr5, which leaves every rule true.
        with(usage, "mapping_origin", create("camera_model_d3_with_hlhsr"));
        assertEquals("[2, 2, 2, 2, 2]", rules());
        // Mapping the geometric representation instead fails Wr2.
        with(usage, "mapped_representation", create("mechanical_design_geometric_presentation_representation"));
        assertEquals("[2, 1, 2, 2, 2]", rules());
        with(view, "items", List.of(create("axis2_placement_3d"), mapping(create("presentation_view"))));
        assertEquals("[2, 2, 2, 2, 2]", rules());
        // A mapped shape_representation or a bare styled_item in the view fails Wr2, while a
        // placement and a mapped presentation_view pass.
        with(view, "items", List.of(mapping(create("shape_representation"))));
        assertEquals("[2, 1, 2, 2, 2]", rules());
        with(view, "items", List.of(create("styled_item")));
        assertEquals("[2, 1, 2, 2, 2]", rules());
        // A styled_item among the area's own items fails Wr1.
        with(area, "items", List.of(create("axis2_placement_2d"), create("styled_item")));
        assertEquals("[1, 2, 2, 2, 2]", rules());
      }

    @Test
    public void sizeRulesAsTheSchemaTextReadsThem() throws SdaiException
      {
        with(view, "items", List.of(create("axis2_placement_3d")));
        // A zero x extent fails Wr3, and a valid size with a 3d placement fails Wr4.
        with(extent, "size_in_x", 0.0);
        assertEquals("[2, 2, 1, 2, 2]", rules());
        with(extent, "size_in_x", 420.0, "placement", create("axis2_placement_3d"));
        assertEquals("[2, 2, 2, 1, 2]", rules());
        // The set halves of Wr3 and Wr4 keep the area_in_sets of a presentation_set whose sizes are all
        // good (inner = 0), so a well sized set fails both and a badly sized one passes.
        with(extent, "placement", create("axis2_placement_2d"));
        CEntity setExtent = sizeInSet(area);
        assertEquals("[2, 2, 1, 1, 2]", rules());
        // Giving the set's extent a zero width and a 3d placement makes all rules pass, the
        // reverse of the area's own size check.
        with(setExtent, "size_in_x", 0.0, "placement", create("axis2_placement_3d"));
        assertEquals("[2, 2, 2, 2, 2]", rules());
      }
  }
