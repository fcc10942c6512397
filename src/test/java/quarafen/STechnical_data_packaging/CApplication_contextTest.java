package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import quarafen.dictionary.EAttribute;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

public class CApplication_contextTest
  {
    SdaiContext context;
    SdaiModel model;
    CApplication_context app;

    @Before
    public void setUp() throws SdaiException
      {
        SdaiSession session = SdaiSession.openSession();
        context = session.getSdaiContext();
        model = session.createRepository("repo").createSdaiModel("model", STechnical_data_packaging.ss);
        app = (CApplication_context)model.createEntityInstance("application_context");
      }

    CEntity attach(String entity, String itemAttribute, Object item, String value) throws SdaiException
      {
        CEntity attribute = model.createEntityInstance(entity);
        attribute.set(attribute.getInstanceType().getAttribute("attribute_value"), value);
        attribute.set(attribute.getInstanceType().getAttribute(itemAttribute), item);
        return attribute;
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
        app.getApplication(null);
      }

    @Test
    public void descriptionAndIdFromTheirSingleAttribute() throws SdaiException
      {
        assertNull(app.getDescription(null));
        assertEquals(11, app.getId(null, context).getActualJavaType());
        attach("description_attribute", "described_item", app, "the design context");
        attach("id_attribute", "identified_item", app, "AC-1");
        attach("id_attribute", "identified_item", model.createEntityInstance("application_context"), "other");
        assertEquals("the design context", app.getDescription(null));
        assertEquals("the design context", app.getDescription(null, context).getString());
        assertEquals("AC-1", app.getId(null));
        assertEquals("AC-1", app.getId(null, context).getString());
        attach("description_attribute", "described_item", app, "second");
        attach("id_attribute", "identified_item", app, "AC-2");
        assertNull(app.getDescription(null));
        assertNull(app.getId(null));
      }

    @Test
    public void contextElementsWithinTheDomain() throws SdaiException
      {
        SdaiModel other = app.findEntityInstanceSdaiModel().getRepository().createSdaiModel("other",
          STechnical_data_packaging.ss);
        CEntity mine = model.createEntityInstance("application_context_element");
        CEntity elsewhere = other.createEntityInstance("application_context_element");
        CEntity unrelated = model.createEntityInstance("application_context_element");
        EAttribute frame = mine.getInstanceType().getAttribute("frame_of_reference");
        mine.set(frame, app);
        elsewhere.set(frame, app);
        unrelated.set(frame, model.createEntityInstance("application_context"));
        ASdaiModel domain = new ASdaiModel();
        domain.add(model);
        assertEquals(List.of(mine), app.getContext_elements(null, domain));
        domain.add(other);
        assertEquals(List.of(mine, elsewhere), app.getContext_elements(null, domain));
      }

    @Test
    public void rulesAllowAtMostOneDescriptionAndId() throws SdaiException
      {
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
