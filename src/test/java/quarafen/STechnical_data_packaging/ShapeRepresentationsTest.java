/*
 * Checks three shape representation types. Their id and description are read from id_attribute and
 * description_attribute instances that point at them, both without and with an SdaiContext. Their
 * static usedin look-ups for items and context_of_items count only instances of the calling class,
 * and only within the given domain of models. The representation helper builds each instance with
 * one item and one context, in a chosen model.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;

/**
 * id, description and the usedin look-ups of the elementary brep, manifold surface and non-manifold
 * surface shape representations.
 */
public class ShapeRepresentationsTest extends ModelTestBase
  {
    @Test
    public void idAndDescriptionFromTheirAttributes() throws SdaiException
      {
        CElementary_brep_shape_representation brep = (CElementary_brep_shape_representation)create(
          "elementary_brep_shape_representation");
        CManifold_surface_shape_representation manifold = (CManifold_surface_shape_representation)create(
          "manifold_surface_shape_representation");
        CNon_manifold_surface_shape_representation nonManifold = (CNon_manifold_surface_shape_representation)create(
          "non_manifold_surface_shape_representation");
        // Each shape's id is its own entity name, so the expected id differs per shape while the
        // description is "a part" for all three.
        for (CEntity shape : List.of(brep, manifold, nonManifold))
          {
            with(create("id_attribute"), "identified_item", shape, "attribute_value", shape.getInstanceType().getName());
            with(create("description_attribute"), "described_item", shape, "attribute_value", "a part");
          }
        // getId(null) gives a String directly, while getId(null, context) gives a value whose
        // getString must yield the same text, and likewise for description.
        assertEquals(List.of("elementary_brep_shape_representation", "a part", "elementary_brep_shape_representation", "a part"),
          List.of(brep.getId(null), brep.getDescription(null), brep.getId(null, context).getString(),
            brep.getDescription(null, context).getString()));
        assertEquals(List.of("manifold_surface_shape_representation", "a part", "manifold_surface_shape_representation", "a part"),
          List.of(manifold.getId(null), manifold.getDescription(null), manifold.getId(null, context).getString(),
            manifold.getDescription(null, context).getString()));
        assertEquals(List.of("non_manifold_surface_shape_representation", "a part", "non_manifold_surface_shape_representation",
          "a part"), List.of(nonManifold.getId(null), nonManifold.getDescription(null), nonManifold.getId(null, context)
            .getString(), nonManifold.getDescription(null, context).getString()));
      }

    @Test
    public void usedinFindsTheRepresentationsOfThatClassInTheDomain() throws SdaiException
      {
        CEntity item = create("mapped_item"), space = create("geometric_representation_context");
        CEntity brep = representation(model, "elementary_brep_shape_representation", item, space);
        // The manifold lists item second among two items, yet it must still be found once.
        CEntity manifold = with(representation(model, "manifold_surface_shape_representation", item, space), "items",
          List.of(create("mapped_item"), item));
        CEntity nonManifold = representation(model, "non_manifold_surface_shape_representation", item, space);
        // A second brep with its own item and context references neither item nor space, so no
        // look-up may count it.
        representation(model, "elementary_brep_shape_representation", create("mapped_item"),
          create("geometric_representation_context"));
        // A plain shape_representation references both item and space but is none of the three
        // classes, so it must stay out of every count.
        representation(model, "shape_representation", item, space);
        SdaiModel other = model.getRepository().createSdaiModel("other", STechnical_data_packaging.ss);
        // The same item and space are referenced from a second model, so this instance is found
        // only where that model is in the domain.
        CEntity elsewhere = representation(other, "non_manifold_surface_shape_representation", item, space);
        // Each empty aggregate receives the instances found by one look-up below, in call order.
        AEntity[] found = {new AEntity(), new AEntity(), new AEntity(), new AEntity(), new AEntity(), new AEntity()};
        ERepresentation_item i = (ERepresentation_item)item;
        ERepresentation_context c = (ERepresentation_context)space;
        // Each call returns the number of instances it adds. Searching model alone gives 1 for
        // brep and manifold; searching model and other gives 2 for the non-manifold look-ups,
        // namely nonManifold and elsewhere.
        assertEquals(List.of(1, 1, 1, 1, 2, 2), List.of(
          CElementary_brep_shape_representation.usedinItems(null, i, domain(model), found[0]),
          CElementary_brep_shape_representation.usedinContext_of_items(null, c, domain(model), found[1]),
          CManifold_surface_shape_representation.usedinItems(null, i, domain(model), found[2]),
          CManifold_surface_shape_representation.usedinContext_of_items(null, c, domain(model), found[3]),
          CNon_manifold_surface_shape_representation.usedinItems(null, i, domain(model, other), found[4]),
          CNon_manifold_surface_shape_representation.usedinContext_of_items(null, c, domain(model, other), found[5])));
        // The non-manifold results are expected with model's instance before other's, the order in
        // which the domain lists the models.
        assertEquals(List.of(List.of(brep), List.of(brep), List.of(manifold), List.of(manifold),
          List.of(nonManifold, elsewhere), List.of(nonManifold, elsewhere)), List.of(found));
      }

    /**
     * Creates the instance in the given model rather than the base model, so the test can place
     * representations in other.
     */
    CEntity representation(SdaiModel in, String entity, CEntity item, CEntity space) throws SdaiException
      {
        return with(in.createEntityInstance(entity), "items", List.of(item), "context_of_items", space);
      }
  }
