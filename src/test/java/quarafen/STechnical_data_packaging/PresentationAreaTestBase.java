package quarafen.STechnical_data_packaging;

import java.util.List;

import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * Builds a presentation area as a user does: its items are an axis2_placement_2d and a mapped_item of
 * a presentation_view, whose items are an axis2_placement_3d and a camera_image_3d_with_scale of the
 * given representation; one presentation_size has the area as unit and a 2D placed planar_box.
 */
abstract class PresentationAreaTestBase extends ModelTestBase
  {
    /**
     * Kept in fields so that tests can reach and change the parts that buildArea made.
     */
    CEntity context2d, usage, view, viewItem, size, extent;

    <T extends CEntity> T buildArea(T area, String imageRepresentation) throws SdaiException
      {
        context2d = create("geometric_representation_context");
        usage = with(create("camera_usage"), "mapping_origin", create("camera_model_d3"), "mapped_representation",
          create(imageRepresentation));
        // Its target box is a separate instance from the extent below, though both come from box.
        CEntity image = with(create("camera_image_3d_with_scale"), "mapping_source", usage, "mapping_target",
          box("axis2_placement_2d"));
        view = with(create("presentation_view"), "items", List.of(create("axis2_placement_3d"), image),
          "context_of_items", context2d);
        viewItem = mapping(view);
        // The area's items are the 2D placement first and then the mapped view, in that order.
        with(area, "name", "sheet", "items", List.of(create("axis2_placement_2d"), viewItem),
          "context_of_items", context2d);
        extent = box("axis2_placement_2d");
        size = with(create("presentation_size"), "unit", area, "size", extent);
        return area;
      }

    /** A mapped_item that maps the given representation. */
    CEntity mapping(CEntity representation) throws SdaiException
      {
        return with(create("mapped_item"), "mapping_source", with(create("representation_map"),
          "mapping_origin", create("axis2_placement_2d"), "mapped_representation", representation),
          "mapping_target", create("axis2_placement_2d"));
      }

    CEntity box(String placement) throws SdaiException
      {
        // Every box has the same size, 420 by 297, so boxes differ only as instances and by their
        // placement.
        return with(create("planar_box"), "size_in_x", 420.0, "size_in_y", 297.0, "placement", create(placement));
      }

    /** Puts the area in a presentation_set through an area_in_set with a size of its own; returns its box. */
    CEntity sizeInSet(CEntity area) throws SdaiException
      {
        // This size has the area_in_set as its unit, not the area. It is a second
        // presentation_size beside the one from buildArea.
        CEntity inSet = with(create("area_in_set"), "area", area, "in_set", create("presentation_set"));
        CEntity setExtent = box("axis2_placement_2d");
        with(create("presentation_size"), "unit", inSet, "size", setExtent);
        return setExtent;
      }

    /** Gives the instance an id and a description through id_attribute and description_attribute. */
    void describe(CEntity instance) throws SdaiException
      {
        with(create("id_attribute"), "attribute_value", "A-1", "identified_item", instance);
        with(create("description_attribute"), "attribute_value", "first sheet", "described_item", instance);
      }
  }
