/*
 * Tests camera_image_3d_with_scale: its derived scale, its six where rules and its usedin queries.
 * Before each test a consistent chain is built: a 50 by 25 view window in a volume with both
 * clipping flags on, a camera_model_d3 of that volume, a camera_usage mapping it to a
 * presentation_view, and a 200 by 100 planar box as target. The rules helper gathers all six
 * results in rule order, and assertOnlyBroken expects exactly one to be FALSE.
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

public class CCamera_image_3d_with_scaleTest extends ModelTestBase
  {
    CCamera_image_3d_with_scale image;
    /**
     * The parts of the chain are kept as fields so each test can alter one of them and read the
     * rules again.
     */
    CEntity window, volume, camera, usage, target;

    @Before
    public void buildCameraImage() throws SdaiException
      {
        window = box(50.0, 25.0, "axis2_placement_2d");
        volume = with(create("view_volume"), "view_window", window, "front_plane_clipping", true,
          "view_volume_sides_clipping", true);
        camera = with(create("camera_model_d3"), "perspective_of_volume", volume);
        usage = with(create("camera_usage"), "mapping_origin", camera, "mapped_representation", create("presentation_view"));
        target = box(200.0, 100.0, "axis2_placement_2d");
        image = with((CCamera_image_3d_with_scale)create("camera_image_3d_with_scale"), "name", "view",
          "mapping_source", usage, "mapping_target", target);
      }

    /**
     * A sized planar box on a new placement of the given type; the target's placement type is what
     * Wr6 looks at.
     */
    CEntity box(double x, double y, String placement) throws SdaiException
      {
        return with(create("planar_box"), "size_in_x", x, "size_in_y", y, "placement", create(placement));
      }

    int[] rules() throws SdaiException
      {
        return new int[] {image.rCamera_image_3d_with_scaleWr1(context), image.rCamera_image_3d_with_scaleWr2(context),
          image.rCamera_image_3d_with_scaleWr3(context), image.rCamera_image_3d_with_scaleWr4(context),
          image.rCamera_image_3d_with_scaleWr5(context), image.rCamera_image_3d_with_scaleWr6(context)};
      }

    /**
     * Rule numbers are 1-based. For example, assertOnlyBroken(3) expects [2, 2, 1, 2, 2, 2].
     */
    void assertOnlyBroken(int rule) throws SdaiException
      {
        int[] expected = {TRUE, TRUE, TRUE, TRUE, TRUE, TRUE};
        expected[rule - 1] = FALSE;
        assertEquals(Arrays.toString(expected), Arrays.toString(rules()));
      }

    @Test
    public void scaleIsTargetWidthOverWindowWidth() throws SdaiException
      {
        // Target width over window width: 200 / 50 = 4.0.
        assertEquals(4.0, image.getScale(null), 0);
        assertEquals(4.0, image.getScale(null, context).getDouble(), 0);
        // With the window width unset, the context getter returns a value whose type code is
        // checked, instead of a double.
        with(window, "size_in_x", null);
        assertEquals(11, image.getScale(null, context).getActualJavaType());
      }

    @Test
    public void wellFormedImageSatisfiesAllRules() throws SdaiException
      {
        assertEquals("[2, 2, 2, 2, 2, 2]", Arrays.toString(rules()));
      }

    @Test
    public void eachRuleFailsOnItsBrokenCondition() throws SdaiException
      {
        // Wr1 fails when the usage's origin is a placement rather than a camera model; the origin
        // is then put back.
        with(usage, "mapping_origin", create("axis2_placement_3d"));
        assertEquals(FALSE, image.rCamera_image_3d_with_scaleWr1(context));
        with(usage, "mapping_origin", camera);
        // A 50 by 40 window breaks only Wr2, because 200 / 50 = 4 differs from 100 / 40 = 2.5.
        with(window, "size_in_y", 40.0);
        assertOnlyBroken(2);
        with(window, "size_in_y", 25.0);
        // Clearing either clipping flag breaks Wr3 alone.
        with(volume, "front_plane_clipping", false);
        assertOnlyBroken(3);
        with(volume, "front_plane_clipping", true, "view_volume_sides_clipping", false);
        assertOnlyBroken(3);
        with(volume, "view_volume_sides_clipping", true);
        // A zero-sized target gives FALSE for Wr4.
        with(target, "size_in_x", 0.0, "size_in_y", 0.0);
        assertEquals(FALSE, image.rCamera_image_3d_with_scaleWr4(context));
        with(target, "size_in_x", 200.0, "size_in_y", 100.0);
        // Negative window sizes give FALSE for Wr5; the scale then works out to 200 / -50 = -4.
        with(window, "size_in_x", -50.0, "size_in_y", -25.0);
        assertEquals(FALSE, image.rCamera_image_3d_with_scaleWr5(context));
        with(window, "size_in_x", 50.0, "size_in_y", 25.0);
        // A 3D placement on the target breaks only Wr6. Each earlier step restores its change
        // first, so only one rule is broken at a time.
        with(target, "placement", create("axis2_placement_3d"));
        assertOnlyBroken(6);
      }

    @Test
    public void usedinFindsCameraImagesBySourceAndTarget() throws SdaiException
      {
        // A second image with a different usage shares the target, and an annotation_text
        // references the usage.
        with(create("camera_image_3d_with_scale"), "mapping_source", create("camera_usage"), "mapping_target", target);
        with(create("annotation_text"), "mapping_source", usage);
        AEntity result = new AEntity();
        // Only image is found by source, because the annotation_text is not a camera image.
        assertEquals(1, CCamera_image_3d_with_scale.usedinMapping_source(null, (ERepresentation_map)usage, domain(model), result));
        assertEquals(List.of(image), result);
        result = new AEntity();
        // Both camera images share the target, so the count is 2.
        assertEquals(2, CCamera_image_3d_with_scale.usedinMapping_target(null, (ERepresentation_item)target, domain(model), result));
      }
  }
