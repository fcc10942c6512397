/*
 * Checks the fourteen Wr rules of a non_manifold_surface_shape_representation whose
 * face_based_surface_model holds one connected_face_set of a face_surface and an oriented_face.
 * Tests break the plain face, the oriented face's element, the shared bound and the face geometry,
 * and name the rules that must fail. Wr5 tracks the plain face's geometry, while Wr6 takes part
 * once the oriented face wraps a face with bad geometry.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

public class CNon_manifold_surface_shape_representationTest extends ShapeTestBase
  {
    /**
     * faceSet holds face and orientedFace; orientedFace first wraps a separate face() that is
     * built last, and tests may swap that element for face.
     */
    CEntity faceSet, face, orientedFace;

    public CNon_manifold_surface_shape_representationTest()
      {
        super(3, 3);
      }

    /**
     * A face_based_surface_model of a connected_face_set that holds a face_surface and an oriented_face
     * of another (the last face built), and an axis2_placement_3d.
     */
    @Before
    public void buildSurfaceModel() throws SdaiException
      {
        face = face();
        orientedFace = with(create("oriented_face"), "face_element", face(), "orientation", true);
        faceSet = with(create("connected_face_set"), "cfs_faces", List.of(face, orientedFace));
        modelItem = with(create("face_based_surface_model"), "fbsm_faces", List.of(faceSet));
        representation = representation("non_manifold_surface_shape_representation", modelItem,
          create("axis2_placement_3d"));
      }

    int[] rules() throws SdaiException
      {
        CNon_manifold_surface_shape_representation r = (CNon_manifold_surface_shape_representation)representation;
        // Index i holds Wr(i+1), matching the rule numbers that assertRules takes.
        return new int[] {r.rNon_manifold_surface_shape_representationWr1(context),
          r.rNon_manifold_surface_shape_representationWr2(context), r.rNon_manifold_surface_shape_representationWr3(context),
          r.rNon_manifold_surface_shape_representationWr4(context), r.rNon_manifold_surface_shape_representationWr5(context),
          r.rNon_manifold_surface_shape_representationWr6(context), r.rNon_manifold_surface_shape_representationWr7(context),
          r.rNon_manifold_surface_shape_representationWr8(context), r.rNon_manifold_surface_shape_representationWr9(context),
          r.rNon_manifold_surface_shape_representationWr10(context), r.rNon_manifold_surface_shape_representationWr11(context),
          r.rNon_manifold_surface_shape_representationWr12(context), r.rNon_manifold_surface_shape_representationWr13(context),
          r.rNon_manifold_surface_shape_representationWr14(context)};
      }

    @Test
    public void faceRulesFailOnTheirBrokenFaces() throws SdaiException
      {
        // A plain face that is no face_surface fails Wr4 alone.
        with(faceSet, "cfs_faces", List.of(face, with(create("face"), "bounds", List.of(bound))));
        assertRules(rules(), 4);
        with(faceSet, "cfs_faces", List.of(face, orientedFace));
        // The bound of the oriented_face's element: its bounds are derived.
        with(bound, "bound", create("loop"));
        assertRules(rules(), 7);
      }

    @Test
    public void surfaceRulesCheckFacesAndOrientedFaces() throws SdaiException
      {
        // Wr5 follows the plain face's geometry: the offset surface and the swept two-point
        // polyline fail, while the swept line passes.
        with(face, "face_geometry", offset(surface, true));
        assertRules(rules(), 5);
        with(face, "face_geometry", swept(create("line")));
        assertRules(rules());
        with(face, "face_geometry", swept(polyline(2)));
        assertRules(rules(), 5);
        // Once orientedFace wraps that same bad face, Wr6 fails as well.
        with(orientedFace, "face_element", face);
        assertRules(rules(), 5, 6);
        with(face, "face_geometry", offset(surface, false));
        assertRules(rules());
        // An advanced_face element with the offset surface that failed above leaves every rule
        // true.
        with(orientedFace, "face_element", with(create("advanced_face"), "bounds", List.of(bound), "face_geometry",
          offset(surface, true)));
        assertRules(rules());
      }

    /** Wr8 to Wr14 read the face_bound itself as a path or vertex_loop, like their manifold twins. */
    @Test
    public void edgeAndVertexRulesReadTheFaceBoundAsWritten() throws SdaiException
      {
        // The oriented face's element is the face that gets broken, and only Wr13 and Wr14 are
        // expected to fail.
        breakEdgesAndVertices((CEntity)get(orientedFace, "face_element"));
        assertRules(rules(), 13, 14);
      }
  }
