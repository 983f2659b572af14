/*
 * Pretty-prints SQL text. Static keyword sets classify words, and TokenFormatter splits the SQL
 * into tokens that keep every delimiter and rebuilds it in one pass. It breaks lines before clause
 * keywords, after top-level commas and before and/or-type words, taking indentation from a
 * subquery depth tracked with a stack of open parentheses. Blank input is returned as is, and
 * printProvincePriceSql formats and prints a sample query.
 */
package app.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

public final class SqlFormatter 
{
	/**
	 * Words that begin a multi-word keyword such as left join or group by; a keyword right after
	 * one of them stays on the same line, and they open no indented block themselves.
	 */
	static final Set leftJoinKeywords = new HashSet();
	/**
	 * Words that start a new line at the current depth followed by an indented block; by is
	 * excluded in format and handled separately.
	 */
	static final Set clauseKeywords = new HashSet();
	/**
	 * Words that break to one level deeper than the current depth, but only outside plain
	 * parentheses.
	 */
	static final Set logicalKeywords = new HashSet();
	static final Set predicateKeywords = new HashSet();
	static final Set dmlKeywords = new HashSet();
	/**
	 * on is grouped with select, so a join condition starts its own line with an indented block.
	 */
	static final Set selectKeywords = new HashSet();
	
	static 
	{
		leftJoinKeywords.add("left");
		leftJoinKeywords.add("right");
		leftJoinKeywords.add("inner");
		leftJoinKeywords.add("outer");
		leftJoinKeywords.add("group");
		leftJoinKeywords.add("order");
		clauseKeywords.add("where");
		clauseKeywords.add("set");
		clauseKeywords.add("having");
		clauseKeywords.add("join");
		clauseKeywords.add("from");
		clauseKeywords.add("by");
		clauseKeywords.add("join");
		clauseKeywords.add("into");
		clauseKeywords.add("union");
		logicalKeywords.add("and");
		logicalKeywords.add("or");
		logicalKeywords.add("when");
		logicalKeywords.add("else");
		logicalKeywords.add("end");
		predicateKeywords.add("in");
		predicateKeywords.add("all");
		predicateKeywords.add("exists");
		predicateKeywords.add("some");
		predicateKeywords.add("any");
		dmlKeywords.add("insert");
		dmlKeywords.add("update");
		dmlKeywords.add("delete");
		selectKeywords.add("select");
		selectKeywords.add("on");
	}
	
	private static String format(StringBuffer strBuf) 
	{
		return format(strBuf.toString());
	}
	
	private static String format(String sql) 
	{
		// Null, empty and all-whitespace input is returned unchanged without tokenising.
		if(StringUtils.isBlank(sql))
		{
			return sql;
		}
		return new TokenFormatter(sql).format();
	}

	/**
	 * These are also the tokenizer's whitespace delimiters, so each whitespace token is exactly
	 * one of these characters.
	 */
	private static final String WHITESPACE_CHARS = " \n\r\f\t";
	private static final String INDENT = "    ";
	/**
	 * Written after a clause keyword so its content starts on the next line one level in; indent
	 * then adds the subquery depth.
	 */
	private static final String NEWLINE_INDENT = "\n    ";
	
	/**
	 * 逐个词法单元格式化SQL：子句关键字另起一行，子句内容、逗号分隔项和and/or缩进一级，括号内的子查询再缩进一级
	 */
	private static final class TokenFormatter
	{
		private final List<String> tokens = new ArrayList<String>();
		private final StringBuilder result = new StringBuilder();
		// 括号栈：true为子查询括号
		private final LinkedList<Boolean> parens = new LinkedList<Boolean>();
		// 当前子查询层级
		private int depth = 0;
		// 普通括号（函数、in列表）层级，其中的逗号不换行
		private int plainParens = 0;
		// 上一个非空白词（小写）
		private String previous = "";

		TokenFormatter(String sql)
		{
			// With returnDelims true, every delimiter character is its own token, so "in (a,'x
			// y')" yields in, space, (, a, comma, quote, x, space, y, quote and ).
			StringTokenizer tokenizer = new StringTokenizer(sql, "()'," + WHITESPACE_CHARS, true);
			while (tokenizer.hasMoreTokens())
			{
				tokens.add(tokenizer.nextToken());
			}
		}

		String format()
		{
			for (int i = 0; i < tokens.size(); i++)
			{
				String token = tokens.get(i);
				String lower = token.toLowerCase();
				// Delimiters come out one character long and other tokens never start with
				// whitespace, so the first character decides; runs of whitespace collapse into at
				// most one space, and previous is not updated.
				if (WHITESPACE_CHARS.indexOf(token.charAt(0)) >= 0)
				{
					space();
					continue;
				}
				else if ("'".equals(token))
				{
					// 字符串常量原样保留
					StringBuilder literal = new StringBuilder(token);
					// Rejoins tokens up to the next quote, keeping inner spaces and commas
					// verbatim; a doubled quote ends one literal and opens the next, which
					// reproduces the same text, and an unclosed literal takes the rest of the
					// input.
					while (++i < tokens.size())
					{
						String next = tokens.get(i);
						literal.append(next);
						if ("'".equals(next))
						{
							break;
						}
					}
					result.append(literal);
				}
				else if ("(".equals(token))
				{
					// A parenthesis whose next word is select opens a subquery and deepens
					// indentation; any other, such as Nvl( or an IN list, counts as plain, so its
					// commas and and/or stay inline. At the end of input nextWord gives null,
					// which counts as plain.
					boolean subQuery = "select".equals(nextWord(i));
					parens.push(subQuery);
					result.append(token);
					if (subQuery)
					{
						depth++;
					}
					else
					{
						plainParens++;
					}
				}
				else if (")".equals(token))
				{
					boolean subQuery = !parens.isEmpty() && parens.pop();
					if (subQuery)
					{
						// Depth drops before the break, so the closing parenthesis lands at depth
						// + 1, the column of the enclosing clause's content.
						depth--;
						newline(1);
					}
					else
					{
						plainParens--;
					}
					result.append(token);
				}
				else if (",".equals(token))
				{
					result.append(token);
					// Only commas outside plain parentheses end the line: in the sample the select
					// list breaks after each item, while Nvl(SUM(Standard_Price),0) stays whole.
					if (plainParens == 0)
					{
						newline(1);
					}
				}
				else if (selectKeywords.contains(lower) || dmlKeywords.contains(lower) || leftJoinKeywords.contains(lower)
						|| (clauseKeywords.contains(lower) && !"by".equals(lower)))
				{
					// previous is the last non-whitespace word, so left outer join stays on one
					// line: left breaks, and outer and join follow on the same line.
					if (!leftJoinKeywords.contains(previous))
					{
						newline(0);
					}
					result.append(token);
					// For group by, group breaks and opens no block; by then falls to the last
					// branch, which breaks to depth + 1, giving the same layout as other clauses.
					if (!leftJoinKeywords.contains(lower))
					{
						result.append(NEWLINE_INDENT);
						indent();
					}
				}
				else if (logicalKeywords.contains(lower) && plainParens == 0)
				{
					// In the sample, when and else inside (case ... end) stay inline because that
					// parenthesis is plain.
					newline(1);
					result.append(token);
				}
				else
				{
					result.append(token);
					if ("by".equals(lower))
					{
						newline(1);
					}
				}
				previous = lower;
			}
			// trim removes trailing whitespace, such as the indented break after a final keyword,
			// and any indentation written before the first token.
			return result.toString().trim();
		}

		// 第i个词之后的第一个非空白词（小写）
		private String nextWord(int i)
		{
			// Skips whitespace tokens only and returns null when nothing follows.
			while (++i < tokens.size())
			{
				if (WHITESPACE_CHARS.indexOf(tokens.get(i).charAt(0)) < 0)
				{
					return tokens.get(i).toLowerCase();
				}
			}
			return null;
		}

		private void space()
		{
			int last = result.length() - 1;
			// No space is added at the start, after whitespace or after an opening parenthesis, so
			// "Nvl( x" becomes "Nvl(x" and indentation gets no extra space.
			if (last >= 0 && WHITESPACE_CHARS.indexOf(result.charAt(last)) < 0 && result.charAt(last) != '(')
			{
				result.append(' ');
			}
		}

		private void newline(int extra)
		{
			// Trimming first removes trailing spaces and any break written just before, so
			// back-to-back breaks never leave blank lines.
			trimTrailing();
			if (result.length() > 0)
			{
				result.append('\n');
			}
			// Indentation is depth + extra levels of four spaces: extra 0 for clause keywords, 1
			// for their content.
			for (int i = 0; i < depth + extra; i++)
			{
				result.append(INDENT);
			}
		}

		private void indent()
		{
			for (int i = 0; i < depth; i++)
			{
				result.append(INDENT);
			}
		}

		private void trimTrailing()
		{
			while (result.length() > 0 && WHITESPACE_CHARS.indexOf(result.charAt(result.length() - 1)) >= 0)
			{
				result.setLength(result.length() - 1);
			}
		}
	}
	
	//------------------------------------------------------------------------------
	
	private static void printProvincePriceSql()
	{
		// Builds a query with nested subqueries, string literals, Oracle (+) outer-join markers
		// and bind parameters to exercise format.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("SELECT Mp_Id ");
		strBuf.append("       ,Mp_Code ");
		strBuf.append("       ,Mp_Name ");
		strBuf.append("       ,Nvl(SUM(Standard_Price),0) provincePrice ");
		strBuf.append("       ,Nvl(SUM(Contract_Price),0) hospitalPrice ");
		strBuf.append(" FROM   (SELECT Aa.Mp_Id ");
		strBuf.append("               ,Aa.Mp_Code ");
		strBuf.append("               ,Aa.Mp_Name ");
		strBuf.append(",(case when Aa.Auto_Discount = '1' then ");
		strBuf.append(" Round(Bb.Standard_Price * Nvl(Aa.Times, 1) * Aa.Mp_Code_Hosp/100, 6) ");
		strBuf.append(" else Round(Bb.Standard_Price * Nvl(Aa.Times, 1), 6) end) Standard_Price ");
		strBuf.append(",(case when Aa.Auto_Discount = '1' then ");
		strBuf.append(" Round(Bb.Contract_Price * Nvl(Aa.Times, 1) * Aa.Mp_Code_Hosp/100, 6) ");
		strBuf.append(" else Round(Bb.Contract_Price * Nvl(Aa.Times, 1), 6) end) Contract_Price ");
		strBuf.append("         FROM   (SELECT Mp.Mp_Id ");
		strBuf.append("                       ,Mp.Mp_Code ");
		strBuf.append("                       ,Mp.Mp_Name ");
		strBuf.append("                       ,Mp_Dtl.Test_Item_Id ");
		strBuf.append("                       ,Mp_Dtl.Test_Item_Code ");
		strBuf.append("                       ,Mp_Dtl.Test_Item_Name ");
		strBuf.append("                       ,Item_Price.Price_Id ");
		strBuf.append("                       ,Item_Price.Times ");
		strBuf.append("                       ,Mp.Auto_Discount ");
		strBuf.append("                       ,Mp.Mp_Code_Hosp ");
		strBuf.append("                 FROM   Ms.Ms_Mp_Info             Mp ");
		strBuf.append("                       ,Ms.Ms_Mp_Comp             p ");
		strBuf.append("                       ,Ms.Ms_Mp_Item_Detail_Hist Mp_Dtl ");
		strBuf.append("                       ,Ms.Ms_Mp_Test_Item        Ti ");
		strBuf.append("                       ,Ms.Ms_Mp_Test_Item_Price  Item_Price ");
		strBuf.append("                 WHERE  Mp_Dtl.Test_Item_Id = Ti.Mp_Test_Item_Id ");
		strBuf.append("                 AND    Ti.Mp_Test_Item_Id = Item_Price.Mp_Test_Item_Id(+) ");
		strBuf.append("                 AND    Mp.Mp_Id = Mp_Dtl.Mp_Id ");
		strBuf.append("                 AND    Mp.Mp_Id = p.Mp_Id ");
		strBuf.append("                 AND    p.Sub_Comp_Id = :bizOrgCode ");
		strBuf.append("                 AND    Mp.Mp_Type = '0' ");
		strBuf.append("                 AND    Mp.Orgniztion_Type = '1' ");
		strBuf.append("                 AND    Mp.Mp_Classification = 'YJ' ");
		strBuf.append("                 AND    to_date(to_char(sysdate,'yyyy-MM-dd'),'yyyy-MM-dd')+1 > Mp.Start_Active_Date ");
		strBuf.append("                 AND    ((Mp.End_Active_Date IS NULL) OR ");
		strBuf.append("                       (Mp.End_Active_Date IS NOT NULL AND to_date(to_char(sysdate,'yyyy-MM-dd'),'yyyy-MM-dd')-1 < Mp.End_Active_Date))) Aa ");
		strBuf.append("               , ");
		strBuf.append("                (SELECT One_Type.Price_Id ");
		strBuf.append("                       ,One_Type.Charging_Standard Standard_Price ");
		strBuf.append("                       ,Two_Tpes.Charging_Standard Contract_Price ");
		strBuf.append("                 FROM   (SELECT 'standard_price' TYPE ");
		strBuf.append("                               ,Price_Version.Price_Version_Id ");
		strBuf.append("                               ,Pvc.Price_Id ");
		strBuf.append("                               ,Pvc.Charging_Standard ");
		strBuf.append("                         FROM   ms.Ms_Price_Version   Price_Version ");
		strBuf.append("                               ,ms.Ms_Price_Version_Code Pvc ");
		strBuf.append("                         WHERE  Price_Version.Effective_Status = '1' ");
		strBuf.append("                         AND    Price_Version.Data_Status = '1' ");
		strBuf.append("                         AND    Pvc.Price_Version_Id = Price_Version.Price_Version_Id ");
		strBuf.append("                         AND    Price_Version.Price_Grade_Id IN ");
		strBuf.append("                                (SELECT Price_Grade_Id ");
		strBuf.append("                                  FROM   Ms.Ms_Price_Grade Pg ");
		strBuf.append("                                  WHERE  Pg.Provincial_Charging_Flag = '1' ");
		strBuf.append("                                  AND    Pg.Affiliate_Sub_Comp = :bizOrgCode) ");
		strBuf.append("                         AND    Price_Version.Price_Version_Id = ");
		strBuf.append(" (select * from (SELECT Price_Version.Price_Version_Id ");
		strBuf.append(" FROM Ms.Ms_Price_Version Price_Version ");
		strBuf.append(" WHERE Price_Version.Effective_Status = '1' ");
		strBuf.append(" AND Price_Version.Data_Status = '1' ");
		strBuf.append(" AND Price_Version.Price_Grade_Id IN ");
		strBuf.append(" (SELECT Price_Grade_Id ");
		strBuf.append(" FROM Ms.Ms_Price_Grade Pg ");
		strBuf.append(" WHERE Pg.Provincial_Charging_Flag = '1' ");
		strBuf.append(" AND Pg.Affiliate_Sub_Comp = :bizOrgCode) ");
		strBuf.append(" order by Price_Version.Creation_Date desc,Price_Version.Version_Name desc) ");
		strBuf.append(" where rownum=1)  ) One_Type ");
		strBuf.append("                       ,(SELECT 'contract_item_price' TYPE ");
		strBuf.append("                               ,Pvc.Price_Version_Id ");
		strBuf.append("                               ,Pvc.Price_Id ");
		strBuf.append("                               ,Pvc.Charging_Standard ");
		strBuf.append("                         FROM ms.Ms_Price_Version_Code Pvc ");
		strBuf.append("                         WHERE  Pvc.Price_Version_Id = :priceVersionId) Two_Tpes ");
		strBuf.append("                 WHERE  One_Type.Price_Id = Two_Tpes.Price_Id(+)) Bb ");
		strBuf.append("         WHERE  Aa.Price_Id = Bb.Price_Id(+)) ");
		strBuf.append(" GROUP  BY Mp_Id,Mp_Code,Mp_Name ");
		
		// Prints the formatted sample, which nests several subqueries and mixes plain and subquery
		// parentheses.
		System.out.println(format(strBuf.toString()));
	}
	
}
