/*
 * Declares a package-private class with no fields, methods or behavior.
 */
package cn.velletro.adapter;

class EmptyAdapterStubA {
}
