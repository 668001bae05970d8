/*
 * Passes a Class value's name to w on the object that c() returns.
 */
package unnamed;

public class ClassNameLogger extends db2 {

    @Override
    public void b(Object value) {
        c().w(((Class) value).getName());
    }
}
