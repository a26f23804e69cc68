// Stand-in for the minified t9.m_2: kotlinx.coroutines' Deferred (type only).
package t9

interface m_2
