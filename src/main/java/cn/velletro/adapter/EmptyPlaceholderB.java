/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.velletro.adapter;

class EmptyPlaceholderB{
	
}
