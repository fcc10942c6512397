/*
 * Tests draughting_drawing_revision: its attributes, a usedin query on drawing_identifier,
 * deleting the drawing, and its eighteen where rules. The @Before method builds one well-formed
 * drawing. Each rule test then adds or changes one part, and assertBroken compares all eighteen
 * results with the baseline with the named rules set to FALSE. The approve helper builds extra
 * approval assignments with a chosen number of dates and persons, so approval rules can be broken
 * one at a time.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;

public class CDraughting_drawing_revisionTest extends ModelTestBase
  {
    CDraughting_drawing_revision revision;
    /**
     * Parts of the baseline drawing kept as fields so tests can swap or extend one of them.
     */
    CEntity drawing, sheet, view, map, mapped, box, camera, placement;

    /**
     * A well-formed drawing: one sheet in the revision, holding a mapped presentation view and a sized
     * planar box; one title and one approval (with one date and one person) for the revision and the sheet.
     */
    @Before
    public void buildDrawing() throws SdaiException
      {
        drawing = with(create("drawing_definition"), "drawing_number", "D-1");
        revision = with((CDraughting_drawing_revision)create("draughting_drawing_revision"), "revision_identifier", "A",
          "drawing_identifier", drawing);
        camera = with(create("camera_image_3d_with_scale"), "mapping_source", create("camera_usage"));
        placement = create("axis2_placement_3d");
        // The placement is both an item of the view and the map's origin, and the camera image is
        // the view's other item.
        view = with(create("presentation_view"), "items", List.of(camera, placement), "context_of_items",
          create("representation_context"));
        map = with(create("representation_map"), "mapping_origin", placement, "mapped_representation", view);
        mapped = with(create("mapped_item"), "mapping_source", map);
        box = create("planar_box");
        with(create("presentation_size"), "size", box);
        sheet = with(create("drawing_sheet_revision"), "items", List.of(mapped, box), "context_of_items",
          create("representation_context"));
        // The area_in_set places the sheet in the revision, and the title and the approval cover
        // both of them.
        with(create("area_in_set"), "area", sheet, "in_set", revision);
        with(create("draughting_title"), "items", List.of(revision, sheet));
        approve(List.of(revision, sheet), 1, 1);
      }

    /** An assignment approving items, with an approval that has that many dates and persons. */
    CEntity approve(List<CEntity> items, int dates, int persons) throws SdaiException
      {
        CEntity approval = create("approval");
        // A count of 0 creates no date or person record, giving an approval that lacks one.
        for (int i = 0; i < dates; i++)
          with(create("approval_date_time"), "dated_approval", approval);
        for (int i = 0; i < persons; i++)
          with(create("approval_person_organization"), "authorized_approval", approval);
        // Dates and persons point back at the approval, while the assignment points at the
        // approval and at the items.
        return with(create("draughting_approval_assignment"), "assigned_approval", approval, "approved_items", items);
      }

    int[] rules() throws SdaiException
      {
        CDraughting_drawing_revision r = revision;
        // One call per rule in numeric order, so index i holds Wr(i+1).
        return new int[] {r.rDraughting_drawing_revisionWr1(context), r.rDraughting_drawing_revisionWr2(context),
          r.rDraughting_drawing_revisionWr3(context), r.rDraughting_drawing_revisionWr4(context),
          r.rDraughting_drawing_revisionWr5(context), r.rDraughting_drawing_revisionWr6(context),
          r.rDraughting_drawing_revisionWr7(context), r.rDraughting_drawing_revisionWr8(context),
          r.rDraughting_drawing_revisionWr9(context), r.rDraughting_drawing_revisionWr10(context),
          r.rDraughting_drawing_revisionWr11(context), r.rDraughting_drawing_revisionWr12(context),
          r.rDraughting_drawing_revisionWr13(context), r.rDraughting_drawing_revisionWr14(context),
          r.rDraughting_drawing_revisionWr15(context), r.rDraughting_drawing_revisionWr16(context),
          r.rDraughting_drawing_revisionWr17(context), r.rDraughting_drawing_revisionWr18(context)};
      }

    /** All rules as on the well-formed drawing (Wr17 FALSE, as written), except those given, which are FALSE. */
    void assertBroken(int... broken) throws SdaiException
      {
        int[] expected = new int[18];
        Arrays.fill(expected, TRUE);
        // Index 16 is Wr17. For example, assertBroken(6) sets indexes 5 and 16 to FALSE and all
        // others to TRUE.
        expected[16] = FALSE;
        for (int rule : broken)
          expected[rule - 1] = FALSE;
        assertEquals(Arrays.toString(expected), Arrays.toString(rules()));
      }

    @Test
    public void attributesRoundTrip() throws SdaiException
      {
        // drawing_revision accepts the same three attributes, so the loop checks both types.
        for (CEntity r : List.of(revision, create("drawing_revision")))
          {
            with(r, "revision_identifier", "B", "drawing_identifier", drawing, "intended_scale", "1:2");
            assertEquals(List.of("B", drawing, "1:2"),
              List.of(get(r, "revision_identifier"), get(r, "drawing_identifier"), get(r, "intended_scale")));
          }
      }

    @Test
    public void usedinDrawing_identifierFindsTheDraughtingRevisionsOfThatDrawing() throws SdaiException
      {
        // A second draughting revision of the same drawing is counted. The drawing_revision and
        // the revision of another drawing are not.
        CEntity second = with(create("draughting_drawing_revision"), "drawing_identifier", drawing);
        with(create("drawing_revision"), "drawing_identifier", drawing);
        with(create("draughting_drawing_revision"), "drawing_identifier", create("drawing_definition"));
        SdaiModel other = model.getRepository().createSdaiModel("other", STechnical_data_packaging.ss);
        // This instance is counted only when the domain includes the other model, which raises 2
        // to 3.
        with(other.createEntityInstance("draughting_drawing_revision"), "drawing_identifier", drawing);

        AEntity result = new AEntity();
        assertEquals(2, CDraughting_drawing_revision.usedinDrawing_identifier(null, (EDrawing_definition)drawing,
          domain(model), result));
        assertEquals(List.of(revision, second), result);
        assertEquals(3, CDraughting_drawing_revision.usedinDrawing_identifier(null, (EDrawing_definition)drawing,
          domain(model, other), new AEntity()));
      }

    @Test
    public void deletingTheDrawingUnsetsDrawing_identifier() throws SdaiException
      {
        // Deleting the drawing unsets the revision's reference and leaves its other attributes.
        drawing.deleteApplicationInstance();
        assertNull(get(revision, "drawing_identifier"));
        assertEquals("A", get(revision, "revision_identifier"));
      }

    @Test
    public void wellFormedDrawingSatisfiesAllRulesButWr17AsWritten() throws SdaiException
      {
        // Wr17 asks for a placement playing REPRESENTATION_MAP.MAP_USAGE, an inverse attribute that
        // ROLESOF never lists: with a mapped item on the sheet it is FALSE, without one TRUE.
        assertEquals("[2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, 2]", Arrays.toString(rules()));
        with(sheet, "items", List.of(box));
        assertEquals(TRUE, revision.rDraughting_drawing_revisionWr17(context));
        // The same change breaks Wr9, so the baseline keeps the mapped item.
        assertEquals(FALSE, revision.rDraughting_drawing_revisionWr9(context));
      }

    @Test
    public void areaRules() throws SdaiException
      {
        // A fresh revision with no sheet in any area_in_set fails Wr1.
        assertEquals(FALSE, ((CDraughting_drawing_revision)create("draughting_drawing_revision"))
          .rDraughting_drawing_revisionWr1(context));
        // Putting a presentation_area rather than a sheet revision in the set also fails Wr1; the
        // area is removed again before the next check.
        CEntity area = with(create("area_in_set"), "area", create("presentation_area"), "in_set", revision);
        assertEquals(FALSE, revision.rDraughting_drawing_revisionWr1(context));
        area.deleteApplicationInstance();
        // Another representation sharing the sheet's context breaks only Wr13.
        with(create("representation"), "context_of_items", get(sheet, "context_of_items"));
        assertBroken(13);
      }

    @Test
    public void approvalAndTitleRules() throws SdaiException
      {
        // Each row gives the approved item, the number of dates, the number of persons and the
        // rule that should break. For example, {sheet, 0, 1, 3} adds a dateless approval for the
        // sheet and expects Wr3 to fail.
        Object[][] cases = {{revision, 0, 1, 2}, {revision, 2, 1, 2}, {sheet, 0, 1, 3}, {revision, 1, 0, 4}, {sheet, 1, 0, 5}};
        for (Object[] c : cases)
          {
            CEntity assignment = approve(List.of((CEntity)c[0]), (Integer)c[1], (Integer)c[2]);
            assertBroken((Integer)c[3]);
            // Deleting the extra assignment restores the baseline before the next row.
            assignment.deleteApplicationInstance();
          }
        CEntity title = with(create("draughting_title"), "items", List.of(revision));
        // A second title for the revision breaks Wr6; moving it to the sheet breaks Wr7 instead.
        assertBroken(6);
        with(title, "items", List.of(sheet));
        assertBroken(7);
      }

    @Test
    public void sheetItemRules() throws SdaiException
      {
        // An extra cartesian_point among the sheet items breaks Wr8.
        with(sheet, "items", List.of(mapped, box, create("cartesian_point")));
        assertBroken(8);
        with(sheet, "items", List.of(mapped, box));
        // A second presentation_size for the same box breaks Wr10.
        CEntity secondSize = with(create("presentation_size"), "size", box);
        assertBroken(10);
        secondSize.deleteApplicationInstance();
        // Mapping a presentation_area instead of a presentation_view breaks Wr11.
        with(map, "mapped_representation", with(create("presentation_area"), "items", List.of(camera, placement),
          "context_of_items", create("representation_context")));
        assertBroken(11);
        with(map, "mapped_representation", view);
        CEntity sheetPlacement = create("axis2_placement_2d");
        // A 2D placement on the sheet that the mapped item does not target breaks Wr12. Setting it
        // as mapping_target restores the baseline.
        with(sheet, "items", List.of(mapped, sheetPlacement));
        assertBroken(12);
        with(mapped, "mapping_target", sheetPlacement);
        assertBroken();
      }

    @Test
    public void mappedRepresentationRules() throws SdaiException
      {
        // A second map of the same view breaks Wr14.
        CEntity secondMap = with(create("representation_map"), "mapped_representation", view);
        assertBroken(14);
        secondMap.deleteApplicationInstance();
        // A cartesian_point in the view breaks Wr15, and a plain camera_image breaks Wr16.
        with(view, "items", List.of(camera, placement, create("cartesian_point")));
        assertBroken(15);
        with(view, "items", List.of(camera, placement, create("camera_image")));
        assertBroken(16);
        with(view, "items", List.of(camera, placement));
        // A representation sharing the view's context breaks Wr18.
        with(create("representation"), "context_of_items", get(view, "context_of_items"));
        assertBroken(18);
      }
  }
