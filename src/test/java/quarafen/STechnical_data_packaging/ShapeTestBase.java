package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * The rules of a shape representation: a subclass builds a well-formed representation around a solid
 * or surface model item and lists its rules; this class checks the item rules they share and builds
 * the faces, curves and surfaces that the variants need.
 */
abstract class ShapeTestBase extends ModelTestBase
  {
    CRepresentation representation;
    CEntity modelItem;
    /** The rule that a mapped item of another entity's representation breaks. */
    private final int mappedRule;
    /** The rules that a mapped item of this entity's representation without a model item breaks. */
    private final int[] unmodelled;

    /**
     * Rule numbers count from 1, as positions in rules() plus one.
     */
    ShapeTestBase(int mappedRule, int... unmodelled)
      {
        this.mappedRule = mappedRule;
        this.unmodelled = unmodelled;
      }

    /**
     * Each entry is one rule's logical value, in rule order, for the current items of
     * representation.
     */
    abstract int[] rules() throws SdaiException;

    @Test
    public void wellFormedModelSatisfiesAllRules() throws SdaiException
      {
        assertRules(rules());
      }

    /**
     * An item of another kind breaks Wr1, no model item breaks Wr2, and mapped items break the rules
     * that check what they map.
     */
    @Test
    public void itemRulesFailOnTheirBrokenItems() throws SdaiException
      {
        CEntity placement = create("axis2_placement_3d");
        String entity = representation.getInstanceType().getName();
        // A placement beside the model item is allowed. Only the cartesian_point breaks rule 1.
        with(representation, "items", List.of(modelItem, placement, create("cartesian_point")));
        assertRules(rules(), 1);
        with(representation, "items", List.of(placement));
        assertRules(rules(), 2);
        // A mapped representation of the same entity that holds a model item breaks nothing.
        with(representation, "items", List.of(modelItem, mapped(entity, modelItem)));
        assertRules(rules());
        // The mapped representation of the same entity has no model item, so the unmodelled rules
        // fail.
        with(representation, "items", List.of(modelItem, mapped(entity, placement)));
        assertRules(rules(), unmodelled);
        with(representation, "items", List.of(modelItem, mapped("shape_representation", modelItem)));
        assertRules(rules(), mappedRule);
      }

    /** Asserts that the rules give FALSE where broken and TRUE elsewhere. */
    void assertRules(int[] rules, int... broken)
      {
        int[] expected = new int[rules.length];
        Arrays.fill(expected, TRUE);
        for (int rule : broken)
          expected[rule - 1] = FALSE;
        // Compared as strings so that a failure shows both whole arrays.
        assertEquals(Arrays.toString(expected), Arrays.toString(rules));
      }

    /** The parts of the last face built. */
    CEntity surface, loop, bound, orientedEdge, edge;

    /**
     * A face_surface on an elementary_surface, bounded by an edge_loop of three oriented_edges on
     * edge_curves with line geometry between vertex_points on cartesian_points.
     */
    CEntity face() throws SdaiException
      {
        List<CEntity> vertices = new ArrayList<>(), edges = new ArrayList<>();
        // x = 0, 1, 2 gives the points (0,0,0), (1,1,0) and (2,4,0). They lie on y = x², so no
        // line holds all three.
        for (double x = 0; x < 3; x++)
          vertices.add(with(create("vertex_point"), "vertex_geometry", point(x)));
        for (int i = 0; i < 3; i++)
          {
            // The modulo closes the loop: the edges run 0→1, 1→2 and 2→0.
            CEntity start = vertices.get(i), end = vertices.get((i + 1) % 3);
            edge = with(create("edge_curve"), "edge_start", start, "edge_end", end, "edge_geometry", create("line"),
              "same_sense", true);
            // edge and orientedEdge keep only the last edge built, the one from vertex 2 to vertex
            // 0.
            edges.add(orientedEdge = with(create("oriented_edge"), "edge_element", edge, "orientation", true));
          }
        loop = with(create("edge_loop"), "edge_list", edges);
        bound = with(create("face_bound"), "bound", loop, "orientation", true);
        surface = with(create("elementary_surface"), "position", create("axis2_placement_3d"));
        return with(create("face_surface"), "bounds", List.of(bound), "face_geometry", surface, "same_sense", true);
      }

    /**
     * Breaks the edges of the last face built (a polyline of two points, an edge_start that is no
     * vertex_point, an oriented_edge on no edge_curve) and adds to it a vertex_loop bound on a vertex
     * that is no vertex_point.
     */
    void breakEdgesAndVertices(CEntity face) throws SdaiException
      {
        // Only that last edge breaks. Its geometry becomes a polyline through (0,0,0) and (1,1,0),
        // and it starts on a plain vertex.
        with(edge, "edge_geometry", polyline(2), "edge_start", create("vertex"));
        // The new edge list drops the first two edges, leaving the last oriented edge and one on a
        // plain edge.
        with(loop, "edge_list", List.of(orientedEdge, with(create("oriented_edge"), "edge_element", create("edge"))));
        with(face, "bounds", List.of(bound, with(create("face_bound"), "bound", with(create("vertex_loop"), "loop_vertex",
          create("vertex")), "orientation", true)));
      }

    CEntity point(double x) throws SdaiException
      {
        return with(create("cartesian_point"), "coordinates", List.of(x, x * x, 0.0));
      }

    /** A polyline through n points. */
    CEntity polyline(int n) throws SdaiException
      {
        List<CEntity> points = new ArrayList<>();
        for (double x = 0; x < n; x++)
          points.add(point(x));
        return with(create("polyline"), "points", points);
      }

    CEntity swept(CEntity curve) throws SdaiException
      {
        return with(create("swept_surface"), "swept_curve", curve);
      }

    CEntity offset(CEntity basis, boolean selfIntersect) throws SdaiException
      {
        return with(create("offset_surface"), "basis_surface", basis, "distance", 1.0, "self_intersect", selfIntersect);
      }

    /** A representation of that entity with these items, in a geometric_representation_context. */
    <T extends CRepresentation> T representation(String entity, CEntity... items) throws SdaiException
      {
        // The cast is unchecked. A T that does not fit the entity fails at the caller, not here.
        @SuppressWarnings("unchecked")
        T representation = (T)create(entity);
        // Each call makes its own context, so no two representations built here share one.
        return with(representation, "name", "shape", "items", List.of(items), "context_of_items",
          create("geometric_representation_context"));
      }

    /** A mapped_item of a representation of that entity. */
    CEntity mapped(String entity, CEntity... items) throws SdaiException
      {
        return with(create("mapped_item"), "mapping_source", with(create("representation_map"), "mapping_origin",
          create("axis2_placement_3d"), "mapped_representation", representation(entity, items)), "mapping_target",
          create("axis2_placement_3d"));
      }
  }
