package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PushMessageTest {

    @Test
    public void setFieldsSurviveTheRoundTripAndUnsetOnesStayUnset() {
        byte[] bytes = new PushMessage().setToken("tok-1").setPayload("{\"url\":\"x\"}").toByteArray();

        PushMessage parsed = PushMessage.parseFrom(bytes);
        assertEquals("tok-1", parsed.getToken());
        assertEquals("{\"url\":\"x\"}", parsed.getPayload());
        assertTrue(parsed.hasPayload());
        assertFalse(parsed.hasDescription());
    }

    @Test
    public void anExplicitlySetEmptyStringIsStillWritten() {
        assertArrayEquals(new byte[0], new PushMessage().toByteArray());
        assertArrayEquals(new byte[] {18, 0}, new PushMessage().setDescription("").toByteArray());
        assertTrue(PushMessage.parseFrom(new byte[] {18, 0}).hasDescription());
    }
}
