/*
 * Checks the seven Wr rules of a geometrically_bounded_wireframe_shape_representation, together
 * with its id, description and usedin lookups. buildWireframe sets up a geometric_curve_set of a
 * three-point polyline, a circle, a trimmed line and a point, beside an axis2_placement_3d. Tests
 * then swap the representation's items or the set's elements and name the rules that must fail.
 * Edits such as the circle's 2d position stay in place for the remaining steps of the same test.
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

public class CGeometrically_bounded_wireframe_shape_representationTest extends ModelTestBase
  {
    CGeometrically_bounded_wireframe_shape_representation wireframe;
    /**
     * The curve set and the parts that buildWireframe puts in it; elements() replaces the set's
     * contents, and a test's edits to polyline and circle carry over to its later steps.
     */
    CEntity set, placement, polyline, circle, point;

    @Before
    public void buildWireframe() throws SdaiException
      {
        placement = create("axis2_placement_3d");
        polyline = with(create("polyline"), "points", List.of(create("cartesian_point"), create("cartesian_point"),
          create("cartesian_point")));
        circle = with(create("circle"), "position", create("axis2_placement_3d"), "radius", 5.0);
        point = create("cartesian_point");
        set = with(create("geometric_curve_set"), "elements",
          List.of(polyline, circle, with(create("trimmed_curve"), "basis_curve", create("line")), point));
        wireframe = wireframe(set, placement);
      }

    CGeometrically_bounded_wireframe_shape_representation wireframe(CEntity... items) throws SdaiException
      {
        // Builds a fresh wireframe representation holding the given items, with no
        // context_of_items set.
        return with((CGeometrically_bounded_wireframe_shape_representation)create(
          "geometrically_bounded_wireframe_shape_representation"), "items", List.of(items));
      }

    CEntity mapping(CEntity representation) throws SdaiException
      {
        // Wraps a representation as a mapped_item through a representation_map, the form that Wr7
        // inspects when it appears among the items.
        return with(create("mapped_item"), "mapping_source",
          with(create("representation_map"), "mapped_representation", representation));
      }

    void elements(CEntity... elements) throws SdaiException
      {
        with(set, "elements", List.of(elements));
      }

    void assertRules(int... falseRules) throws SdaiException
      {
        // Every rule starts TRUE, and each listed rule number, counted from 1, is set to FALSE. A
        // repeated number is harmless, while 0 or anything above 7 throws
        // ArrayIndexOutOfBoundsException. Comparing the two arrays as strings makes a failure
        // print the whole rule vector.
        int[] expected = {TRUE, TRUE, TRUE, TRUE, TRUE, TRUE, TRUE};
        for (int rule : falseRules)
          expected[rule - 1] = FALSE;
        assertEquals(Arrays.toString(expected), Arrays.toString(new int[] {
          wireframe.rGeometrically_bounded_wireframe_shape_representationWr1(context),
          wireframe.rGeometrically_bounded_wireframe_shape_representationWr2(context),
          wireframe.rGeometrically_bounded_wireframe_shape_representationWr3(context),
          wireframe.rGeometrically_bounded_wireframe_shape_representationWr4(context),
          wireframe.rGeometrically_bounded_wireframe_shape_representationWr5(context),
          wireframe.rGeometrically_bounded_wireframe_shape_representationWr6(context),
          wireframe.rGeometrically_bounded_wireframe_shape_representationWr7(context)}));
      }

    @Test
    public void idDescriptionAndUsedin() throws SdaiException
      {
        with(create("id_attribute"), "attribute_value", "W-1", "identified_item", wireframe);
        with(create("description_attribute"), "attribute_value", "frame", "described_item", wireframe);
        assertEquals("W-1", wireframe.getId(null));
        assertEquals("frame", wireframe.getDescription(null));
        // The item and frame are shared with a shape_representation. Both lookups still return 1
        // and only user, so the other representation is not counted. The @Before wireframe is not
        // counted either, since it neither holds item nor uses frame.
        CEntity item = create("geometric_curve_set");
        CEntity frame = create("geometric_representation_context");
        CEntity user = with(wireframe(item), "context_of_items", frame);
        with(create("shape_representation"), "items", List.of(item), "context_of_items", frame);
        AEntity result = new AEntity();
        assertEquals(1, CGeometrically_bounded_wireframe_shape_representation.usedinItems(null,
          (ERepresentation_item)item, domain(model), result));
        assertEquals(List.of(user), result);
        result = new AEntity();
        assertEquals(1, CGeometrically_bounded_wireframe_shape_representation.usedinContext_of_items(null,
          (ERepresentation_context)frame, domain(model), result));
        assertEquals(List.of(user), result);
      }

    @Test
    public void wellFormedWireframeSatisfiesAllRules() throws SdaiException
      {
        assertRules();
      }

    @Test
    public void eachRuleFailsOnItsBrokenVariant() throws SdaiException
      {
        // An extra cartesian_point among the items fails Wr1.
        with(wireframe, "items", List.of(set, placement, create("cartesian_point")));
        assertRules(1);
        // With no curve set left among the items, Wr2 fails.
        with(wireframe, "items", List.of(placement));
        assertRules(2);
        // A mapped wireframe representation is accepted by every rule, while the mapped
        // shape_representation on the next step fails Wr7.
        with(wireframe, "items", List.of(set, mapping(wireframe(set))));
        assertRules();
        with(wireframe, "items", List.of(set, mapping(create("shape_representation"))));
        assertRules(7);
        with(wireframe, "items", List.of(set));
        // A bare line in the set fails Wr3, while the trimmed line from buildWireframe passes.
        elements(polyline, create("line"));
        assertRules(3);
        // A point_on_curve based on a bare line fails Wr4 only.
        elements(polyline, with(create("point_on_curve"), "basis_curve", create("line")));
        assertRules(4);
        // An axis2_placement_2d position on the circle fails Wr5.
        with(circle, "position", create("axis2_placement_2d"));
        elements(circle);
        assertRules(5);
        // A polyline holding the same cartesian_point twice fails Wr6.
        with(polyline, "points", List.of(point, point));
        elements(polyline);
        assertRules(6);
      }

    @Test
    public void curvesAndPointsAreValidThroughTheCurvesTheyReferTo() throws SdaiException
      {
        // Builds a chain in which a curve_replica and a point_replica both reach, through an
        // offset curve, a trimmed curve and a composite curve, the ellipse and b-spline segments
        // at its end.
        CEntity segment = with(create("composite_curve_segment"), "parent_curve", create("b_spline_curve"));
        CEntity composite = with(create("composite_curve"), "segments", List.of(
          with(create("composite_curve_segment"), "parent_curve", create("ellipse")), segment));
        CEntity trimmed = with(create("trimmed_curve"), "basis_curve", composite);
        CEntity offset = with(create("offset_curve_3d"), "basis_curve", trimmed);
        CEntity onCurve = with(create("point_on_curve"), "basis_curve", offset);
        elements(with(create("curve_replica"), "parent_curve", offset),
          with(create("point_replica"), "parent_pt", onCurve));
        assertRules();
        // Replacing the b-spline segment with a pcurve fails Wr3 for the replica curve and Wr4 for
        // the point that lies on it.
        with(segment, "parent_curve", create("pcurve"));
        assertRules(3, 4);
        // A point_on_surface alone fails Wr4 but leaves Wr3 true.
        elements(create("point_on_surface"));
        assertRules(4);
      }
  }
