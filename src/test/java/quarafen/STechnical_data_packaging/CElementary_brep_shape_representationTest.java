/*
 * Checks the twelve Wr rules of an elementary_brep_shape_representation by building one valid
 * manifold_solid_brep in the @Before method and then breaking single parts of it. Each test edits
 * the shared shell, face, edge, oriented edge or model item and then lists which rules must fail.
 * Later steps in a test build on the state that earlier steps left behind. Steps that put a part
 * back are what keep the next expectation down to the one rule under test.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

public class CElementary_brep_shape_representationTest extends ShapeTestBase
  {
    /**
     * The closed_shell that buildBrep builds and its one face; tests re-point the shell's face
     * list and then restore it to this face.
     */
    CEntity shell, face;

    public CElementary_brep_shape_representationTest()
      {
        super(11);
      }

    /** A manifold_solid_brep whose closed_shell holds one face, and an axis2_placement_3d. */
    @Before
    public void buildBrep() throws SdaiException
      {
        // face() builds a fresh face, and assigning it inside the list keeps a handle so later
        // steps can change its geometry and bounds.
        shell = with(create("closed_shell"), "cfs_faces", List.of(face = face()));
        modelItem = with(create("manifold_solid_brep"), "outer", shell);
        representation = representation("elementary_brep_shape_representation", modelItem,
          create("axis2_placement_3d"));
      }

    /**
     * Evaluates Wr1 to Wr12 in order against the shared context, so index i holds Wr(i+1):
     * rules()[7] is Wr8 and rules()[11] is Wr12.
     */
    int[] rules() throws SdaiException
      {
        CElementary_brep_shape_representation r = (CElementary_brep_shape_representation)representation;
        return new int[] {r.rElementary_brep_shape_representationWr1(context), r.rElementary_brep_shape_representationWr2(context),
          r.rElementary_brep_shape_representationWr3(context), r.rElementary_brep_shape_representationWr4(context),
          r.rElementary_brep_shape_representationWr5(context), r.rElementary_brep_shape_representationWr6(context),
          r.rElementary_brep_shape_representationWr7(context), r.rElementary_brep_shape_representationWr8(context),
          r.rElementary_brep_shape_representationWr9(context), r.rElementary_brep_shape_representationWr10(context),
          r.rElementary_brep_shape_representationWr11(context), r.rElementary_brep_shape_representationWr12(context)};
      }

    @Test
    public void shellRulesFailOnTheirBrokenShells() throws SdaiException
      {
        // A plain face with bounds but no face_geometry replaces the shell's face, and Wr3 and Wr4
        // fail.
        with(shell, "cfs_faces", List.of(with(create("face"), "bounds", List.of(bound))));
        assertRules(rules(), 3, 4);
        with(shell, "cfs_faces", List.of(face));
        // Back on the original face, Wr3 holds again, and a surface swept from a line trips Wr4
        // alone.
        with(face, "face_geometry", swept(create("line")));
        assertRules(rules(), 4);
        with(face, "face_geometry", surface);
        // Wrapping the valid shell in an oriented_closed_shell makes Wr9 fail, even with
        // orientation TRUE.
        CEntity oriented = with(create("oriented_closed_shell"), "closed_shell_element", shell, "orientation", true);
        with(modelItem, "outer", oriented);
        assertRules(rules(), 9);
      }

    @Test
    public void voidsAreCheckedThroughMsbShells() throws SdaiException
      {
        CEntity voidShell = with(create("oriented_closed_shell"), "closed_shell_element",
          with(create("closed_shell"), "cfs_faces", List.of(face())), "orientation", true);
        // The representation's items become this brep_with_voids alone, so the placement and the
        // first brep are no longer items.
        modelItem = with(create("brep_with_voids"), "outer", shell, "voids", List.of(voidShell));
        with(representation, "items", List.of(modelItem));
        assertRules(rules(), 10);
        // giving edge a b_spline_curve adds Wr6 to the Wr10 failure.
        with(edge, "edge_geometry", create("b_spline_curve"));
        assertRules(rules(), 6, 10);
        // With orientation FALSE the void's faces are oriented_faces, which Wr3 and Wr4 reject as written.
        with(voidShell, "orientation", false);
        // Wr10 now holds, and Wr6 still fails from the b-spline edge.
        assertRules(rules(), 3, 4, 6);
        // A two-point polyline on the edge trades the Wr6 failure for Wr8.
        with(edge, "edge_geometry", polyline(2));
        assertRules(rules(), 3, 4, 8);
      }

    @Test
    public void edgeRulesFailOnTheirBrokenEdges() throws SdaiException
      {
        // Kept so the last step of this test can put the original geometry back.
        Object line = get(edge, "edge_geometry");
        // The oriented edge now wraps a plain edge over the same two vertices, and both Wr5 and
        // Wr6 fail.
        with(orientedEdge, "edge_element", with(create("edge"), "edge_start", get(edge, "edge_start"), "edge_end", get(edge, "edge_end")));
        assertRules(rules(), 5, 6);
        with(orientedEdge, "edge_element", edge);
        with(edge, "edge_geometry", create("b_spline_curve"));
        assertRules(rules(), 6);
        with(edge, "edge_geometry", polyline(3));
        // A three-point polyline passes Wr8, and only Wr8 is read here; the next step shows that
        // two points fail it.
        assertEquals(TRUE, rules()[7]);
        with(edge, "edge_geometry", polyline(2));
        assertRules(rules(), 8);
        with(edge, "edge_geometry", line);
        // With the line restored, a plain vertex as the edge's end fails Wr7 alone.
        with(edge, "edge_end", create("vertex"));
        assertRules(rules(), 7);
      }

    @Test
    public void vertexLoopRuleFailsOnAVertexOffACartesianPoint() throws SdaiException
      {
        CEntity vertex = with(create("vertex_point"), "vertex_geometry", point(0));
        // The face gains a second face_bound whose loop is a vertex_loop on that vertex_point.
        with(face, "bounds", List.of(bound, with(create("face_bound"), "bound", with(create("vertex_loop"), "loop_vertex", vertex),
          "orientation", true)));
        assertEquals(TRUE, rules()[11]);
        with(vertex, "vertex_geometry", with(create("point_on_curve"), "basis_curve", create("line")));
        // Moving the vertex onto a point_on_curve fails Wr12.
        assertRules(rules(), 12);
      }
  }
