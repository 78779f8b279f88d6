/*
 * Checks ContentUtils' paragraph and whitespace helpers on plain strings.
 */
package com.ixneren.reader.singlebook.content;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContentUtilsTest {

    /**
     * Whitespace-only lines vanish, and each paragraph's leading spaces are replaced by two
     * full-width spaces; the tab inside a paragraph becomes one space.
     */
    @Test
    public void paragraphsAreIndentedAndBlankLinesCollapse() {
        assertEquals("　　第一段\n　　第二段\n　　第三 段",
                ContentUtils.formatParagraph("第一段\n\n 　\n  第二段\n　第三\t段"));
    }

    @Test
    public void lineBreaksAndSpaces() {
        // One CRLF anywhere outranks an earlier bare LF.
        assertEquals("\r\n", ContentUtils.checkReturn("a\nb\r\nc"));
        assertEquals("\n", ContentUtils.checkReturn("a\nb"));
        assertEquals("", ContentUtils.checkReturn("ab"));
        // Spaces and the line break are dropped, while the tab becomes a space.
        assertEquals("ab c", ContentUtils.replaceSpace("a b\tc\r\n"));
    }
}
