/*
 * Checks the fourteen Wr rules of a manifold_surface_shape_representation built around a
 * shell_based_surface_model whose open_shell holds one face. rules() returns the whole vector, and
 * surfaceRule installs a face geometry and reads back Wr6 only. The tests break the shell, the
 * face, its bound and its geometry in turn. The face field can be swapped for a new face, so later
 * surfaceRule calls write to whatever face the field currently holds. A separate test shows that
 * deleting an instance removes it from a nested aggregate attribute.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

public class CManifold_surface_shape_representationTest extends ShapeTestBase
  {
    /**
     * The open_shell and the face it holds; tests put other shells and faces in their place and
     * then restore these.
     */
    CEntity shell, face;

    public CManifold_surface_shape_representationTest()
      {
        super(3, 3);
      }

    /** A shell_based_surface_model whose open_shell holds one face, and an axis2_placement_3d. */
    @Before
    public void buildSurfaceModel() throws SdaiException
      {
        shell = with(create("open_shell"), "cfs_faces", List.of(face = face()));
        modelItem = with(create("shell_based_surface_model"), "sbsm_boundary", List.of(shell));
        representation = representation("manifold_surface_shape_representation", modelItem,
          create("axis2_placement_3d"));
      }

    int[] rules() throws SdaiException
      {
        // Index i holds Wr(i+1), so rules()[5] is Wr6.
        CManifold_surface_shape_representation r = (CManifold_surface_shape_representation)representation;
        return new int[] {r.rManifold_surface_shape_representationWr1(context), r.rManifold_surface_shape_representationWr2(context),
          r.rManifold_surface_shape_representationWr3(context), r.rManifold_surface_shape_representationWr4(context),
          r.rManifold_surface_shape_representationWr5(context), r.rManifold_surface_shape_representationWr6(context),
          r.rManifold_surface_shape_representationWr7(context), r.rManifold_surface_shape_representationWr8(context),
          r.rManifold_surface_shape_representationWr9(context), r.rManifold_surface_shape_representationWr10(context),
          r.rManifold_surface_shape_representationWr11(context), r.rManifold_surface_shape_representationWr12(context),
          r.rManifold_surface_shape_representationWr13(context), r.rManifold_surface_shape_representationWr14(context)};
      }

    @Test
    public void shellAndFaceRulesFailOnTheirBrokenParts() throws SdaiException
      {
        // A connected_face_set that is no shell fails Wr4 alone.
        with(modelItem, "sbsm_boundary", List.of(with(create("connected_face_set"), "cfs_faces", List.of(face))));
        assertRules(rules(), 4);
        with(modelItem, "sbsm_boundary", List.of(shell));
        // A face that is no face_surface has no face_geometry, and msf_surface_check(?) is FALSE.
        with(shell, "cfs_faces", List.of(with(create("face"), "bounds", List.of(bound))));
        assertRules(rules(), 5, 6);
        // An oriented_closed_shell's faces are derived from its element. It is also a closed_shell, so Wr4 fails as written.
        CEntity plainFace = with(create("face"), "bounds", List.of(bound));
        with(modelItem, "sbsm_boundary", List.of(with(create("oriented_closed_shell"), "orientation", true,
          "closed_shell_element", with(create("closed_shell"), "cfs_faces", List.of(plainFace)))));
        assertRules(rules(), 4, 5, 6);
        with(modelItem, "sbsm_boundary", List.of(shell));
        with(shell, "cfs_faces", List.of(face));
        // With shell and face restored, giving the face's bound a plain loop fails Wr7.
        with(bound, "bound", create("loop"));
        assertRules(rules(), 7);
      }

    /**
     * Sets the current face's geometry, leaving it in place for the following steps, and returns
     * Wr6 alone.
     */
    int surfaceRule(CEntity surface) throws SdaiException
      {
        with(face, "face_geometry", surface);
        return rules()[5];
      }

    @Test
    public void surfaceRuleChecksTheFaceGeometry() throws SdaiException
      {
        CEntity elementary = surface;
        // The second offset argument is the only difference between a failing and a passing offset
        // surface here.
        assertEquals(FALSE, surfaceRule(offset(elementary, true)));
        assertEquals(TRUE, surfaceRule(offset(elementary, false)));
        assertEquals(TRUE, surfaceRule(swept(create("line"))));
        // A surface swept from a two-point polyline fails, while one swept from a line passes.
        assertEquals(FALSE, surfaceRule(swept(polyline(2))));
        assertEquals(TRUE, surfaceRule(with(create("surface_replica"), "parent_surface", elementary)));
        assertEquals(TRUE, surfaceRule(with(create("b_spline_surface"), "self_intersect", false)));
        assertEquals(FALSE, surfaceRule(with(create("b_spline_surface"), "self_intersect", true)));
        // After face is replaced by an advanced_face, the offset surface that failed above now
        // passes, so Wr6 no longer fails for this face.
        face = with(create("advanced_face"), "bounds", List.of(bound), "same_sense", true);
        with(shell, "cfs_faces", List.of(face));
        assertEquals(TRUE, surfaceRule(offset(elementary, true)));
      }

    @Test
    public void curveCheckOfASweptCurve() throws SdaiException
      {
        CEntity elementary = surface, line = create("line");
        CEntity offsetSurface = offset(elementary, true);
        // A LinkedHashMap keeps the entries in insertion order, so the checks run in a fixed
        // sequence, and each curve maps to the Wr6 result expected once it is swept into the
        // face's surface.
        Map<CEntity, Integer> curves = new LinkedHashMap<>();
        curves.put(polyline(3), TRUE);
        // An instance created with both line and polyline fails, while a plain three-point
        // polyline passes.
        curves.put(create("line", "polyline"), FALSE);
        curves.put(with(create("b_spline_curve"), "self_intersect", false), TRUE);
        CEntity crossing = with(create("b_spline_curve"), "self_intersect", true);
        curves.put(crossing, FALSE);
        curves.put(with(create("curve_replica"), "parent_curve", line), TRUE);
        curves.put(with(create("offset_curve_3d"), "basis_curve", line, "self_intersect", false), TRUE);
        // An offset curve fails when its basis does: the three-point polyline and the
        // self-intersecting b-spline both fail here, although that polyline passes on its own.
        curves.put(with(create("offset_curve_3d"), "basis_curve", polyline(3), "self_intersect", false), FALSE);
        curves.put(with(create("offset_curve_3d"), "basis_curve", crossing, "self_intersect", false), FALSE);
        CEntity reference = with(create("definitional_representation"), "items", List.of(line));
        CEntity pcurve = with(create("pcurve"), "basis_surface", elementary, "reference_to_curve", reference);
        curves.put(pcurve, TRUE);
        // A pcurve with no reference_to_curve fails, while the pcurve above that has one passes.
        curves.put(with(create("pcurve"), "basis_surface", elementary), FALSE);
        curves.put(with(create("surface_curve"), "curve_3d", line, "associated_geometry", List.of(elementary, pcurve)), TRUE);
        // A surface_curve fails when any part fails, here the offset surface, or when its 3d curve
        // fails, as with a two-point polyline on the next line.
        curves.put(with(create("surface_curve"), "curve_3d", line, "associated_geometry", List.of(offsetSurface)), FALSE);
        curves.put(with(create("surface_curve"), "curve_3d", polyline(2), "associated_geometry", List.of(elementary)), FALSE);
        for (Map.Entry<CEntity, Integer> curve : curves.entrySet())
          assertEquals(curve.getKey().getInstanceType().getName(), curve.getValue(), (Integer)surfaceRule(swept(curve.getKey())));
      }

    /** A delete drops the instance from the rows of an aggregate of aggregates, not from the caller's rows. */
    @Test
    public void deletingAPointDropsItFromTheControlPointRows() throws SdaiException
      {
        CEntity p1 = point(1), p2 = point(2), p3 = point(3), p4 = point(4);
        List<CEntity> row = new ArrayList<>(List.of(p3, p4));
        CEntity spline = with(create("b_spline_surface"), "control_points_list", List.of(List.of(p1, p2), row));
        // Deleting a point that no row holds leaves the rows unchanged, and deleting p3 shortens
        // only the second row.
        point(5).deleteApplicationInstance();
        p3.deleteApplicationInstance();
        assertEquals(List.of(List.of(p1, p2), List.of(p4)), get(spline, "control_points_list"));
        assertEquals(List.of(p3, p4), row);
      }

    /**
     * Wr8 to Wr14 read the face_bound itself as a path or vertex_loop, as the schema text does, so the
     * loop_vertex of a vertex_loop bound is ?, whose TYPEOF is empty.
     */
    @Test
    public void edgeAndVertexRulesReadTheFaceBoundAsWritten() throws SdaiException
      {
        breakEdgesAndVertices(face);
        assertRules(rules(), 13, 14);
      }
  }
