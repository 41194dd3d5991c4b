/*
 * Checks that both EmptyRequestOptions constructors, with and without an int argument, hold the
 * one shared default RequestOptionsProto instance.
 */
package app.render;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class EmptyRequestOptionsTest {

    @Test
    public void bothConstructorsStartFromTheDefaultRequestOptions() {
        assertSame(RequestOptionsProto.defaultInstance(), new EmptyRequestOptions().getMessage());
        assertSame(RequestOptionsProto.defaultInstance(), new EmptyRequestOptions(5).getMessage());
    }
}
