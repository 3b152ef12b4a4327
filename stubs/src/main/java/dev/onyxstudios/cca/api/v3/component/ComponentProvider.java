// Stand-in for Cardinal Components' ComponentProvider: an object that components are attached to (entities here).
package dev.onyxstudios.cca.api.v3.component;

public interface ComponentProvider {
    default <C extends Component> C getComponent(ComponentKey<C> key) {
        return key.get(this);
    }
}
