// Hands on to Firebase's component event listener: the name this build's code calls it by.
package events

interface EventCallback
