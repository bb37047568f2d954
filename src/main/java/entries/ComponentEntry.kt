// Hands on to a Firebase component registration (the interface it provides and its factory): the name this build's
// code calls it by.
package entries

import registry.ComponentFactory

class ComponentEntry(@JvmField val value: Class<*>, @JvmField val target: ComponentFactory)
