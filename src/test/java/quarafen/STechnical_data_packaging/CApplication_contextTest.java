/*
 * Tests application_context: its application attribute, and the description and id values derived
 * from description_attribute and id_attribute instances that point at the context. It also covers
 * the context_elements inverse limited to a domain, and the two where rules that count those
 * attribute instances. A fresh context is created before each test, and attach builds the
 * attribute instances that refer to it.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;

public class CApplication_contextTest extends ModelTestBase
  {
    CApplication_context app;

    @Before
    public void createContext() throws SdaiException
      {
        app = (CApplication_context)create("application_context");
      }

    /**
     * Builds a description_attribute or id_attribute whose item role (described_item or
     * identified_item) points at item and whose attribute_value is value.
     */
    CEntity attach(String entity, String itemAttribute, Object item, String value) throws SdaiException
      {
        return with(create(entity), "attribute_value", value, itemAttribute, item);
      }

    @Test
    public void applicationSetGetTestUnset() throws SdaiException
      {
        assertFalse(app.testApplication(null));
        app.setApplication(null, "mechanical design");
        assertTrue(app.testApplication(null));
        assertEquals("mechanical design", app.getApplication(null));
        assertEquals("mechanical design", app.get(CApplication_context.attributeApplication(null)));
        app.unsetApplication(null);
        assertFalse(app.testApplication(null));
      }

    @Test(expected = SdaiException.class)
    public void getOfUnsetApplicationThrows() throws SdaiException
      {
        // Unlike testApplication, the plain getter throws SdaiException when the attribute is
        // unset.
        app.getApplication(null);
      }

    @Test
    public void descriptionAndIdFromTheirSingleAttribute() throws SdaiException
      {
        // With no attribute instance, the plain getters return null, while the context overload
        // returns a value object whose type code is checked instead.
        assertNull(app.getDescription(null));
        assertEquals(11, app.getId(null, context).getActualJavaType());
        attach("description_attribute", "described_item", app, "the design context");
        attach("id_attribute", "identified_item", app, "AC-1");
        // An id_attribute on a different context must not affect app.
        attach("id_attribute", "identified_item", model.createEntityInstance("application_context"), "other");
        assertEquals("the design context", app.getDescription(null));
        assertEquals("the design context", app.getDescription(null, context).getString());
        assertEquals("AC-1", app.getId(null));
        assertEquals("AC-1", app.getId(null, context).getString());
        // A second description and a second id make both plain getters return null, so a value is
        // derived only when exactly one matching instance exists.
        attach("description_attribute", "described_item", app, "second");
        attach("id_attribute", "identified_item", app, "AC-2");
        assertNull(app.getDescription(null));
        assertNull(app.getId(null));
      }

    @Test
    public void contextElementsWithinTheDomain() throws SdaiException
      {
        // A second model in the same repository; elements in it are found only when the domain
        // includes it.
        SdaiModel other = app.findEntityInstanceSdaiModel().getRepository().createSdaiModel("other",
          STechnical_data_packaging.ss);
        CEntity mine = with(create("application_context_element"), "frame_of_reference", app);
        CEntity elsewhere = with(other.createEntityInstance("application_context_element"), "frame_of_reference", app);
        // An element framed by a different context is never returned for app.
        with(create("application_context_element"), "frame_of_reference", create("application_context"));
        assertEquals(List.of(mine), app.getContext_elements(null, domain(model)));
        assertEquals(List.of(mine, elsewhere), app.getContext_elements(null, domain(model, other)));
      }

    @Test
    public void rulesAllowAtMostOneDescriptionAndId() throws SdaiException
      {
        // Both rules hold (2) with zero or one instance of each kind. A second description breaks
        // only Wr1 and a second id breaks Wr2, so each rule counts one kind.
        assertEquals(2, app.rApplication_contextWr1(context));
        assertEquals(2, app.rApplication_contextWr2(context));
        attach("description_attribute", "described_item", app, "one");
        attach("id_attribute", "identified_item", app, "one");
        assertEquals(2, app.rApplication_contextWr1(context));
        assertEquals(2, app.rApplication_contextWr2(context));
        attach("description_attribute", "described_item", app, "two");
        assertEquals(1, app.rApplication_contextWr1(context));
        assertEquals(2, app.rApplication_contextWr2(context));
        attach("id_attribute", "identified_item", app, "two");
        assertEquals(1, app.rApplication_contextWr2(context));
      }
  }
