// Hands on to nativead.NativeAdBinding: the name this build's code calls it by.
package adbinding

typealias NativeAdBinding = nativead.NativeAdBinding
