// Hands on to Firebase's ComponentFactory: the name this build's code calls it by.
package registry

interface ComponentFactory
